/*
 * Checks that MultiBarcodeReader finds every QR code laid side by side on one image, and that an
 * image with no code throws NotFoundException. Each found result is decoded with zxing's Decoder
 * so that the texts can be compared as a set.
 */
package app.scan.multi;

import static org.junit.Assert.assertEquals;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.Decoder;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class MultiBarcodeReaderTest {

   private static BitMatrix page(String... texts) throws Exception {
      // Each code gets a 200-wide column, with 40 to spare and a height of 240. Three texts give
      // 640 x 240, with codes at x = 20, 220 and 420 and y = 40, and gaps between them.
      BitMatrix page = new BitMatrix(200 * texts.length + 40, 240);
      for(int n = 0; n < texts.length; ++n) {
         BitMatrix code = new QRCodeWriter().encode(texts[n], BarcodeFormat.QR_CODE, 160, 160);
         for(int y = 0; y < code.getHeight(); ++y)
            for(int x = 0; x < code.getWidth(); ++x)
               if(code.get(x, y)) page.set(20 + 200 * n + x, 40 + y);
      }
      return page;
   }

   @Test
   public void findsEveryCodeOfAnImage() throws Exception {
      DetectorResult[] results = new MultiBarcodeReader(page("first", "second", "third")).decodeMultiple(null);
      Set<String> texts = new HashSet<>();
      for(DetectorResult r : results) texts.add(new Decoder().decode(r.getBits()).getText());
      assertEquals(Set.of("first", "second", "third"), texts);
   }

   @Test(expected = NotFoundException.class)
   public void anImageWithoutCodeThrows() throws Exception {
      new MultiBarcodeReader(new BitMatrix(300, 300)).decodeMultiple(null);
   }
}
