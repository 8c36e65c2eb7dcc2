/*
 * Starts an image or video capture with the system camera application and reports the saved file
 * path to a callback. execute() picks the action from the capture type (2 for image, anything else
 * for video). When storage state is 1, it inserts an empty media store entry to serve as the
 * output. It then registers a CaptureResultReceiver on the same action and starts the activity.
 * The receiver sets the result and calls complete(), which leads to onComplete() and the callback.
 */
package fr.pcsoft.wdjava.media;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.MediaStore;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.ValueFactory;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.utils.DeviceInfo;
import fr.pcsoft.wdjava.core.utils.DeviceModel;
import fr.pcsoft.wdjava.core.utils.DeviceUtils;
import fr.pcsoft.wdjava.core.utils.PendingTask;
import fr.pcsoft.wdjava.file.FileUtils;

import java.io.File;
import java.io.IOException;

class CaptureTask
		extends PendingTask {
	private static String decrypt(char[] c_arr) {
		int len = c_arr.length;
		for (int i = 0; len > i; i++)
			c_arr[i] = (char) (c_arr[i] ^ new int[]{2, 15, 48, 65, 111}[i % 5]);
		return new String(c_arr).intern();
	}

	
	private static char[] prepareBuffer(String str) {
		char[] tmp = str.toCharArray();
		if (tmp.length < 2)
			tmp[0] = (char) (tmp[0] ^ new int[]{111}[0]);
		return tmp;
	}

	private final static String          strTempFileErrorMessage = decrypt(prepareBuffer(""));

	private final static String          strVideoCaptureAction   = decrypt(prepareBuffer(""));

	private final static String          strTempFileName         = decrypt(prepareBuffer(""));

	private final static String          strOutputExtra          = decrypt(prepareBuffer(""));

	private final static String          strImageCaptureAction   = decrypt(prepareBuffer(""));
	
	final CameraManager cameraManager;
	final WDCallback callback;
	/**
	 * 2 selects a still image; any other value selects a video.
	 */
	final int nTypeCapture;
	final Activity  activiteEnCours;
	/**
	 * Start time of the capture; the receiver uses it to find media added after this moment when
	 * no URI comes back.
	 */
	final long      lDateCourante;
	
	CaptureTask(CameraManager pCameraManager,WDCallback pCallback,int pnTypeCapture, Activity pActiviteCourante, long plDateCourante) {
		cameraManager = pCameraManager;
		callback = pCallback;
		nTypeCapture = pnTypeCapture;
		activiteEnCours = pActiviteCourante;
		lDateCourante = plDateCourante;
	}

	static void notifyResult(CaptureTask task, Object result) {
		task.setResult(result);
	}

	@Override
	protected void execute() {
		Uri input_uri = null;
		String strAction = null;

		if(nTypeCapture == 2)
			strAction = strImageCaptureAction;
		else
			strAction = strVideoCaptureAction;
		Intent intent = new Intent(strAction);
		boolean bAjoutMediastore=false;


		// The media store entry is created only in storage state 1; otherwise input_uri stays null
		// and no output extra URI is given.
		if(DeviceUtils.getStorageState()==1)
		{
			ContentResolver resolver=null;
			resolver=activiteEnCours.getContentResolver();
			if(nTypeCapture == 2)
				input_uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,new ContentValues());
			else
				input_uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,new ContentValues());
			bAjoutMediastore=true;
		}

		String strNomFichierTemp=null;
		File fClone = null;
		// This device gets a temporary file as capture output
		if(DeviceInfo.isModel(DeviceModel.COOLPIX_S800C))
		{
			try
			{
				fClone = FileUtils.createTempFile(strTempFileName,"");
				intent.putExtra(strOutputExtra,Uri.fromFile(fClone));
			}
			catch(IOException __eException)
			{
				DebugLog.logError(strTempFileErrorMessage,__eException);
			}
		}
		else
		{
			intent.putExtra(strOutputExtra, input_uri);
		}


		// The temporary path is passed to the receiver, which copies that file over the media file
		// once the capture is done.
		if(fClone!=null)
			strNomFichierTemp = fClone.getPath();
		// The receiver gets the inserted URI only when an entry was really added, so a failed
		// capture deletes nothing it did not create.
		final BroadcastReceiver bcrDeFermetureReceiver = new CaptureResultReceiver(this,bAjoutMediastore?input_uri:null,strNomFichierTemp);
		if(nTypeCapture == 2)
			activiteEnCours.registerReceiver(bcrDeFermetureReceiver,new IntentFilter(strImageCaptureAction));
		else
			activiteEnCours.registerReceiver(bcrDeFermetureReceiver,new IntentFilter(strVideoCaptureAction));
		// Request codes differ between image (4097) and video (4098) so the two results can be
		// told apart.
		if(nTypeCapture == 2)
			activiteEnCours.startActivityForResult(intent, 4097);
		else
			activiteEnCours.startActivityForResult(intent, 4098);
	}

	@Override
	protected void onComplete() {
		super.onComplete();
		if (callback != null) {
			Object result = getResult();
			// A null result, for a failed or empty capture, is passed as an empty string, so the
			// callback always gets exactly one string argument.
			callback.execute(new WDObjet[]{ValueFactory.createString(result == null ? "" : result.toString())});
		}
	}

	
}
