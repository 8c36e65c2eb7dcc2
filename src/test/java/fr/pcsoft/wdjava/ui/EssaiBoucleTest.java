package fr.pcsoft.wdjava.ui;

import android.os.Handler;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class EssaiBoucleTest {
    static class Sortie extends RuntimeException {}
    @Test
    public void boucle() {
        final int[] r = {0};
        Handler h = new Handler(Looper.getMainLooper());
        h.post(() -> r[0] = 1);
        h.post(() -> { throw new Sortie(); });
        try { Looper.loop(); } catch (Sortie s) { r[0] += 10; }
        assertEquals(11, r[0]);
    }
    @Test
    public void inactif() {
        final int[] r = {0};
        Looper.myQueue().addIdleHandler(() -> { throw new Sortie(); });
        new Handler(Looper.getMainLooper()).post(() -> r[0] = 1);
        try { Looper.loop(); } catch (Sortie s) { r[0] += 10; }
        assertEquals(11, r[0]);
        assertEquals("robolectric", android.os.Build.FINGERPRINT);
    }
}
