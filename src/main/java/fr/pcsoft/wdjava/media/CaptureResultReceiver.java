/*
 * Handles the broadcast that ends a camera capture started by CaptureTask and turns it into a file
 * path result. On failure it deletes the empty media store entry made before the capture. On
 * success it takes the returned URI, or else looks up the newest image or video dated from the
 * capture start. It then resolves that entry to a file path and, when the capture went to a
 * temporary file, copies that file over the media file. Whatever happens, the finally block
 * unregisters the receiver and completes the task, so the callback always runs.
 */
package fr.pcsoft.wdjava.media;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.file.FileException;
import fr.pcsoft.wdjava.file.FileUtils;

import java.io.File;


class CaptureResultReceiver
		extends BroadcastReceiver {
	private static String decrypt(char[] c_arr) {
		int len = c_arr.length;
		for (int i = 0; len > i; i++)
			c_arr[i] = (char) (c_arr[i] ^ new int[]{42, 99, 78, 38, 9}[i % 5]);
		return new String(c_arr).intern();
	}

	
	private static char[] prepareBuffer(String str) {
		char[] tmp = str.toCharArray();
		if (tmp.length < 2)
			tmp[0] = (char) (tmp[0] ^ new int[]{9}[0]);
		return tmp;
	}

	private final static String strSortOrder        = decrypt(prepareBuffer(""));
	private final static String strIdColumn         = decrypt(prepareBuffer(""));
	private final static String strCopyErrorMessage = decrypt(prepareBuffer(""));
	private final static String strDateColumn       = decrypt(prepareBuffer(""));
	private final static String strResultCodeExtra  = decrypt(prepareBuffer(""));
	private final static String strPathColumn       = decrypt(prepareBuffer(""));
	private final static String strDateSelection    = decrypt(prepareBuffer(""));
	private final static String strUriExtra         = decrypt(prepareBuffer(""));

	final CaptureTask             captureTask;
						
	final String                  strCheminFichierTemp;
							
	final Uri                     outputUri;

	CaptureResultReceiver(CaptureTask pCaptureTask, Uri pOutputUri,
			String pstrCheminFichierTemp) {
		captureTask = pCaptureTask;
		outputUri = pOutputUri;
		strCheminFichierTemp = pstrCheminFichierTemp;
	}


	@Override
	public void onReceive(Context context, Intent intent) {
			try
			{
		// Only a result code equal to Activity.RESULT_OK counts as success; a missing extra
		// defaults to 0 and is treated as failure.
		boolean	bCaptureReussie	= intent.getIntExtra(strResultCodeExtra, 0) == Activity.RESULT_OK;
		if(!bCaptureReussie)
		{
			// outputUri is set only when CaptureTask inserted an entry in the media store, so
			// there is nothing to delete otherwise.
			if(outputUri!=null)
				WDAppManager.getContentResolver().delete(outputUri,null,null);
		}
		else
		{
			Uri uri = intent.getParcelableExtra(strUriExtra);
			if(uri==null)
			{
				// No URI returned: look for the latest media added since the capture started
				Uri urltmp=null;
				// Type 2 means a still image, as in CaptureTask; every other type is searched
				// among videos.
				if(captureTask.nTypeCapture == 2)
					urltmp = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
				else
					urltmp = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
				Cursor cCurseur = captureTask.activiteEnCours.getContentResolver().query(
						urltmp,
						new String[] {strIdColumn, strDateColumn},
						strDateSelection,
						new String[] {String.valueOf(captureTask.lDateCourante)},
						strSortOrder);
				if(cCurseur!=null)
				{
					try
					{
						// Only the first row of the sorted result is checked, and it is accepted
						// only if its date is not earlier than the capture start in lDateCourante,
						// so older media are never picked up.
						if(cCurseur.moveToFirst() && cCurseur.getLong(cCurseur.getColumnIndex(strDateColumn)) >= captureTask.lDateCourante)
							uri = Uri.withAppendedPath(urltmp,cCurseur.getString(cCurseur.getColumnIndex(strIdColumn)));
					}
					finally
					{
						cCurseur.close();
					}
				}
			}
			if(uri!=null)
			{
				// The camera stored the media under another entry, so the placeholder inserted
				// before the capture is removed to avoid leaving an empty item.
				if(outputUri!=null && !outputUri.equals(uri))
				{
					captureTask.activiteEnCours.getContentResolver().delete(outputUri, null, null);
				}


				Cursor cCurseur = null;
				try
				{
					final String[] colData = {strPathColumn, strIdColumn};
					cCurseur = captureTask.activiteEnCours.getContentResolver().query(uri, colData, null, null, null);
					int idxChamps = cCurseur.getColumnIndex(strPathColumn);
					if (cCurseur.moveToFirst())
					{
						String strUrl = cCurseur.getString(idxChamps);
						File fFile = new File(strUrl);
						if (fFile.exists())
						{
							strUrl = fFile.getPath();
			    			// A temporary path means the capture was written to a temporary file;
			    			// the media file is deleted and replaced by a copy of that file at the
			    			// same path.
			    			if(strCheminFichierTemp!=null)
			    			{
								// If the delete fails, no copy is made and the media file path is
								// returned as it is.
								if(fFile.delete())
								{
									try
									{
										FileUtils.copyFile(strCheminFichierTemp,strUrl);
									}
									catch (FileException fe)
									{
										DebugLog.logError(strCopyErrorMessage, fe);
										// The media file is gone: the capture stays in the temporary file
										strUrl = strCheminFichierTemp;
									}
								}
			    			}
							// A result is set only when the file exists; otherwise the task
							// completes without a result and the callback gets an empty string.
							CaptureTask.notifyResult(captureTask, strUrl);
						}
					}
				}
				finally
				{
					if (cCurseur != null)
						cCurseur.close();
				}
			}
		}
			}
			finally
			{
		captureTask.activiteEnCours.unregisterReceiver(this);
		captureTask.complete();
			}
	}
	
}
