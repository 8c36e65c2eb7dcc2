/*
 * Orders strings of the form "width<TAB>height" by the product of their two integers, ascending.
 * For example, "640\t480" (307200) sorts before "800\t600" (480000). Malformed strings fail an
 * assertion and count as 0, so they sort first.
 */
package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.Converter;
import fr.pcsoft.wdjava.core.debug.DebugLog;

class TabProductComparator
		implements
			java.util.Comparator<String>
{
	final CameraManager	cameraManager;
	TabProductComparator(CameraManager __cameraManager)
	{
		cameraManager = __cameraManager;
	}
	// Product of the two integers separated by a tab; 0 if the text has no such form
	private int parseProduct(String text)
	{

		final int i = text.indexOf("\t");
		// The tab must have text on both sides: "\t480" (index 0) and "640\t" (last index) are
		// both rejected.
		if (i <= 0 || i >= text.length() - 1)
		{
			DebugLog.assertFailed(errorMessage);
			return 0;
		}
		return Converter.toInt(text.substring(0, i)) * Converter.toInt(text.substring(i + 1));
	}

	@Override
	public int compare(String lhs, String rhs)
	{
		// A negative difference puts lhs first, which gives ascending order of area.
		return parseProduct(lhs) - parseProduct(rhs);
	}
	private static String decrypt(char[] c_arr)
	{
		int len = c_arr.length;
		for (int i = 0; len > i; i++)
			c_arr[i] = (char) (c_arr[i] ^ new int[]{109, 91, 45, 94, 78}[i
					% 5]);
		return new String(c_arr).intern();
	}

	private static char[] prepareBuffer(String str)
	{
		char[] tmp = str.toCharArray();
		if (tmp.length < 2)
			tmp[0] = (char) (tmp[0] ^ new int[] { 78 }[0]);
		return tmp;
	}

	private final static String	errorMessage	= decrypt(prepareBuffer(""));
}
