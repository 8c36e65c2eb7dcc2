/*
 * Manages one Android camera through the legacy Camera API, behind a static singleton that is a
 * CameraController on Gingerbread and later and a plain CameraManager before that. The device is
 * opened lazily by openCamera, and its Camera.Parameters are cached by getParameters, changed in
 * place by callers and pushed back with setParameters. Preview, still capture through background
 * tasks and video recording through a MediaRecorder all share the camera, recorder, preview flag
 * and parameter cache. releaseCamera stops the preview and frees the device, and a later
 * openCamera reapplies the cached parameters to the new handle.
 */
package fr.pcsoft.wdjava.media;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;

import fr.pcsoft.wdjava.core.Converter;
import fr.pcsoft.wdjava.core.Procedure;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.android.AndroidVersion;
import fr.pcsoft.wdjava.core.application.PermissionException;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.utils.BackgroundTask;
import fr.pcsoft.wdjava.core.utils.CaptureUtils;
import fr.pcsoft.wdjava.core.utils.DeviceInfo;
import fr.pcsoft.wdjava.core.utils.DeviceModel;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.device.video.RecorderSetup;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.ui.image.MediaNotifier;
import fr.pcsoft.wdjava.ui.utils.Dimension;
import fr.pcsoft.wdjava.ui.utils.ScreenUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;

public class CameraManager
{
	/**
	 * Parameter keys, values and message keys are built when the class loads, by passing their
	 * char arrays through toCharArray and then SCENE_MODE.
	 */
	private static final String PICTURE_SIZE_KEY = SCENE_MODE(toCharArray(""));
	private static final String ROTATION = SCENE_MODE(toCharArray(""));
	private static final String SUPPORTED_FLAG = SCENE_MODE(toCharArray(""));
	public static final String STABILIZATION_KEY = SCENE_MODE(toCharArray(""));
	protected static final String CAMERA_ID_KEY = SCENE_MODE(toCharArray(""));
	private static final String GEO_POSITION_KEY = SCENE_MODE(toCharArray(""));
	private static final String GPS_LATITUDE = SCENE_MODE(toCharArray(""));
	private static final String GPS_TIMESTAMP = SCENE_MODE(toCharArray(""));
	private static final String PREVIEW_FOCUS_MODE = SCENE_MODE(toCharArray(""));
	private static final String VALUES_SUFFIX = SCENE_MODE(toCharArray(""));
	private static final String GPS_ALTITUDE = SCENE_MODE(toCharArray(""));
	private static final String ZOOM_VALUE = SCENE_MODE(toCharArray(""));
	private static final String STABILIZATION_ON = SCENE_MODE(toCharArray(""));
	private static final String ALTERNATE_VALUES_SUFFIX = SCENE_MODE(toCharArray(""));
	private static final String GPS_LONGITUDE = SCENE_MODE(toCharArray(""));
	private static final String FOCUS_MODE = SCENE_MODE(toCharArray(""));
	private static final String SCENE_KEY = SCENE_MODE(toCharArray(""));
	private static final String AUTO_PARAMETERS_KEY = SCENE_MODE(toCharArray(""));
	protected static final String OTHER_CAMERA = SCENE_MODE(toCharArray(""));
	private static final String ZOOM_INDEX_KEY = SCENE_MODE(toCharArray(""));
	protected static final String NO_CAMERA = SCENE_MODE(toCharArray(""));
	/**
	 * Lookup table read by index, with each index used for one purpose at its call site: 3 and 4
	 * are the permissions checked in takePicture, 12 is the list separator in getProperty, and 20
	 * and 21 are the size-list keys in chooseClosestSize.
	 */
	private static final String[] strings = new String[] {
			SCENE_MODE(toCharArray("")), SCENE_MODE(toCharArray("")), SCENE_MODE(toCharArray("")),
			SCENE_MODE(toCharArray("")), SCENE_MODE(toCharArray("")), SCENE_MODE(toCharArray("")),
			SCENE_MODE(toCharArray("")), SCENE_MODE(toCharArray("")), SCENE_MODE(toCharArray("")),
			SCENE_MODE(toCharArray("")), SCENE_MODE(toCharArray("")), SCENE_MODE(toCharArray("")),
			SCENE_MODE(toCharArray("")), SCENE_MODE(toCharArray("")), SCENE_MODE(toCharArray("")),
			SCENE_MODE(toCharArray("")), SCENE_MODE(toCharArray("")), SCENE_MODE(toCharArray("")),
			SCENE_MODE(toCharArray("")), SCENE_MODE(toCharArray("")), SCENE_MODE(toCharArray("")),
			SCENE_MODE(toCharArray("")), SCENE_MODE(toCharArray("")) };
	/**
	 * Assigned once by the static block below and returned by getInstance.
	 */
	private static CameraManager instance = null;
	protected Camera camera = null;
	private MediaRecorder mediaRecorder = null;
	private boolean previewing = false;
	private OrientationEventListener orientationListener = null;
	/**
	 * Read by computeRotation; while it stays ORIENTATION_UNKNOWN, the computed rotation is 0.
	 */
	protected int requestedOrientation = OrientationEventListener.ORIENTATION_UNKNOWN;
	/**
	 * Filled by the first getParameters call and handed out as the same object each time, so edits
	 * made by one caller are seen by all; openCamera reapplies it to a reopened device, and
	 * resetParameters clears it.
	 */
	private Camera.Parameters cachedParameters = null;
	/**
	 * When true, saveSnapshot writes the rotation from computeRotation into the parameters before
	 * capturing.
	 */
	private boolean autoParameters = true;
	/**
	 * Stays -1 until openDevice sets it to 0; getPropertyValue reports it to callers as index + 1.
	 */
	protected int cameraIndex = -1;
	protected LinkedList<CaptureListener> previewListeners = null;
	/**
	 * When set, startPreview calls the onPreviewReady hook before it attaches the display.
	 */
	private boolean previewCallbackEnabled = false;
	/**
	 * Set by applyDisplayOrientation; startVideoRecording passes it to the recorder only when it
	 * is greater than 0.
	 */
	protected int orientationHint = 0;

	static {
		try {
			// Picks the subclass on Gingerbread or later SDK levels, so getInstance may return an
			// overriding implementation of the protected hooks.
			if (DeviceInfo.getSdkVersion() >= AndroidVersion.GINGERBREAD.getNumero()) {
				instance = new CameraController();		
			}
			else {
				instance = new CameraManager();
			}
		} catch (NumberFormatException numberformatexception) {
			throw numberformatexception;
		}
	}

	protected CameraManager() {
		// Registers a project listener bound to this instance as soon as it is built.
		WDProjet.getInstance().ajouterEcouteurProjet(new ProjectListener(this));
	}

	/**
	 * Picks the supported preview size closest to width x height, scoring each candidate by the
	 * sum of absolute differences and swapping the axes when the candidate's orientation differs
	 * from the request. For a 480x800 request (portrait, flag 1), the candidate "640x480"
	 * (landscape) scores |640-800|+|480-480| = 160. An exact match returns at once; otherwise the
	 * lowest-scoring candidate wins, and if no list is found or nothing parses, the requested size
	 * comes back unchanged.
	 */
	private Dimension chooseClosestSize(int width, int height) {
		Dimension size = new Dimension(width, height);
		int orientation = ((width < height) ? 1 : 0);
		Camera.Parameters parameters = getParameters();
		// Tries the size list under strings[21] first and falls back to strings[20].
		String sizes = parameters.get(strings[21]);
		if (sizes == null) {
			sizes = parameters.get(strings[20]);
		}
		if (sizes != null) {
			String sizesList[] = StringUtils.split(sizes);
			int diff = Integer.MAX_VALUE;
			for (int i = 0; i < sizesList.length; i++) {
				String s = sizesList[i].trim();
				int index = s.indexOf('x');
				if (index >= 0) {
					try {
						int x = Integer.parseInt(s.substring(0, index));
						int y = Integer.parseInt(s.substring(index + 1));
						int orientationCandidate = (y > x) ? 1 : 0;
						int currentDiff = (orientation != orientationCandidate) ? (Math.abs(x - height) + Math.abs(y - width))
								: (Math.abs(x - width) + Math.abs(y - height));
						// On an exact match the result takes the candidate's own axis order, so a
						// 480x800 request matched by "800x480" returns 800 wide and 480 high.
						if (currentDiff == 0) {
							int temp = (orientation != 0) ? height : width;
							try {
								size.width = temp;
								temp = (orientation != 0) ? width : height;
							} catch (NumberFormatException numberformatexception) {
								throw numberformatexception;
							}
							size.height = temp;
							return size;
						}
						// Non-exact candidates are kept as listed, and a later candidate replaces
						// the current best only when its score is strictly lower, so the earliest
						// entry wins a tie.
						if (currentDiff < diff) {
							size.width = x;
							size.height = y;
							diff = currentDiff;
						}
					} catch (NumberFormatException e) {
						// Ignore.
					}
				}
			}
		}
		return size;
	}

	/**
	 * Returns the list of allowed values for key. For the zoom key, it reads ZOOM_VALUE only when
	 * isFlagOn holds, and otherwise returns "" without throwing. For other keys, it tries key +
	 * VALUES_SUFFIX and then key + ALTERNATE_VALUES_SUFFIX, and throws CameraException when
	 * neither exists.
	 */
	private final String getParameterValue(String key, Camera.Parameters parameters)
			throws CameraException {
		String value = "";
		try {
			if (key.equals(ZOOM_INDEX_KEY)) {
				if (isFlagOn(parameters)) {
					value = parameters.get(ZOOM_VALUE);
				}
			} else {
				value = parameters.get(key + VALUES_SUFFIX);
				if (value == null) {
					value = parameters.get(key + ALTERNATE_VALUES_SUFFIX);
				}
			}
			if (value == null) {
				throw new CameraException(Messages.getMessage(strings[10], key));
			}
			return value == null ? "" : value;
		} catch (CameraException e) {
			throw e;
		}
	}

	/**
	 * Matches value case-insensitively against the allowed list and returns null when the list is
	 * empty or nothing matches. A zoom match returns its position as a string, so a match on the
	 * third entry gives "2"; any other key returns the list's own spelling of the value.
	 */
	private final String findParameterIndex(String key, String value, Camera.Parameters parameters)
			throws CameraException {
		String list = getParameterValue(key, parameters);
		if (!list.equals("")) {
			String values[] = StringUtils.split(list);
			int length = values.length;
			for (int i = 0; i < length; i++) {
				// The zoom is set by its position in the list, the other parameters by their value.
				String v = values[i].equalsIgnoreCase(value) ? (key
						.equals(ZOOM_INDEX_KEY) ? Integer.toString(i)
						: values[i]) : null;
				if (v != null) {
					return v;
				}
			}
		}
		return null;
	}

	/**
	 * Returns true only when the stabilization key is present and equals STABILIZATION_ON; a
	 * missing key counts as off.
	 */
	private final boolean isStabilizationOn(Camera.Parameters parameters) {
		try {
			String s = parameters.get(STABILIZATION_KEY);
			return s != null ? s.equals(STABILIZATION_ON) : false;
		} catch (NumberFormatException numberformatexception) {
			throw numberformatexception;
		}
	}

	/**
	 * Returns true only when the key is present and its value equals "true", the text of
	 * Boolean.TRUE.
	 */
	private final boolean isFlagOn(Camera.Parameters parameters) {
		try {
			String param = parameters.get(SUPPORTED_FLAG);
			return param != null ? param.equals(Boolean.TRUE.toString()) : false;
		} catch (NumberFormatException numberformatexception) {
			throw numberformatexception;
		}
	}

	/**
	 * Stops the recorder without restarting any preview, because the holder passed is null, and
	 * then frees the camera.
	 */
	final synchronized void releaseRecorder() {
		try {
			if (mediaRecorder != null) {
				stopRecorder(mediaRecorder, null);
			}
		} catch (NumberFormatException numberformatexception) {
			throw numberformatexception;
		}
		releaseCamera();
	}

	public static final CameraManager getInstance() {
		return instance;
	}

	// Decodes a string by XOR with a five-character key.
	private static String SCENE_MODE(char ac[]) {
		// Overwrites the given array in place, so each caller passes a fresh array made by
		// toCharArray.
		int l = ac.length;
		for (int i = 0; l > i; i++) {
			char c = ac[i];
			switch (i % 5) {
			case 0:
				ac[i] = (char) (c ^ 0x53);
				break;
			case 1:
				ac[i] = (char) (c ^ 0x21);
				break;
			case 2:
				ac[i] = (char) (c ^ 0x7a);
				break;
			case 3:
				ac[i] = (char) (c ^ 0x71);
				break;
			default:
				ac[i] = (char) (c ^ 0x1a);
				break;
			}
		}
		return new String(ac).intern();
	}

	private static char[] toCharArray(String s) {
		char ac[] = s.toCharArray();
		// A one-character string gets its character XOR-ed once here, on top of the pass
		// SCENE_MODE makes later.
		if (ac.length < 2) {
			ac[0] = (char) (ac[0] ^ 0x1a);
		}
		return ac;
	}

	public String takePicture(int format, Procedure callback)
			throws CameraException {
		// On Marshmallow and later, the two permissions must be granted first; a refusal becomes a
		// CameraException with code 101795.
		if (DeviceInfo.isSdkAtLeast(AndroidVersion.MARSHMALLOW)) {
			try {
				WDAppManager.checkPermissions(new String[] { strings[4],
						strings[3] });
			} catch (PermissionException e) {
				throw new CameraException(e.getMessage(), 101795);
			}
		}
		WDCallback wdCallback = null;
		// A non-empty callback switches capture to asynchronous mode, and the method then returns
		// "".
		if ((callback != null) && (!StringUtils.isEmpty(callback.toString()))) {
			wdCallback = WDCallback.create(callback, -1, true);
		}
		Activity activity = WDCollProcAndroid.getActiviteEnCours();
		// The capture time is passed to the task in whole seconds since the epoch.
		long now = (System.currentTimeMillis() / 1000L);
		BackgroundTask task = new CaptureTask(this, wdCallback, format, activity, now);
		// Remembered before releaseCamera so that the finally block can reopen the device; it only
		// reopens and does not restart the preview.
		boolean reopen = (this.camera != null) && isPreviewing();
		String result = "";
		try {
			// The camera is released before the CaptureTask runs, so this manager holds no open
			// device during the capture.
			releaseCamera();
			if (wdCallback == null) {
				task.execute(0, "", 0);
				result = (String) task.getResult();
				if ((result == null) || result.equals("")) {
					result = "";
				} else if (format == 2) {
					MediaNotifier.getInstance().notifyFile(result, 1, 0);
				}
			} else {
				task.executeAsync();
			}
		} catch (Exception e) {
			// The message prefix depends on the format: strings[0] for format 2 and strings[2] for
			// any other format.
			String prefix = (format == 2) ? Messages.getMessage(strings[0], new String[0])
					: Messages.getMessage(strings[2], new String[0]);
			throw new CameraException(prefix, e.getMessage());
		} finally {
			if (reopen) {
				openCamera();
			}
		}
		return result;
	}

	public String getProperty(String name) throws CameraException {
		// The camera id is answered from a fixed string without opening the device.
		if (name.equals(CAMERA_ID_KEY)) {
			return strings[13];
		}
		openCamera();
		String result = getParameterValue(name, getParameters());
		if (name.equals(PICTURE_SIZE_KEY)) {
			// Picture sizes are split, sorted with TabProductComparator and rejoined with the
			// separator at strings[12].
			result = StringUtils.replace(result, "", "\t");
			String sizes[] = StringUtils.split(result);
			Arrays.sort(sizes, new TabProductComparator(this));
			StringBuffer buffer = new StringBuffer(result.length());
			for (int k = 0; k < sizes.length; k++) {
				if (k > 0) {
					buffer.append(strings[12]);
				}
				buffer.append(sizes[k]);
			}
			result = buffer.toString();
		} else {
			result = result != null ? StringUtils.replace(result, "",
					strings[12]) : "";
		}
		return result;
	}

	/**
	 * This class accepts only index 0; any other index, including the -1 that indexOfCameraId can
	 * return, throws CameraException.
	 */
	protected void setCameraIndex(int index) throws CameraException {
		try {
			if (index == 0) {
				if (this.cameraIndex != index) {
					this.cameraIndex = index;
				}
			} else {
				throw new CameraException(Messages.getMessage(strings[22], new String[0]));
			}
		} catch (CameraException e) {
			throw e;
		}
	}

	public void stopRecorder(MediaRecorder r, SurfaceHolder surfaceHolder) {
		try {
			// A null recorder means the current field. Failures of stop() are only logged, while
			// reset and release always run in the finally block.
			if (r == null) {
				r = this.mediaRecorder;
			}
			if (r != null) {
				try {
					r.stop();
				} catch (IllegalStateException e1) {
					DebugLog.logError(strings[19], e1);
				} catch (RuntimeException e2) {
					DebugLog.logError(strings[18], e2);
				} finally {
					r.reset();
					r.release();
					// The preview is restarted on the holder after the recorder lets go of the
					// camera.
					if (surfaceHolder != null) {
						startPreview(surfaceHolder);
					}
					// The field is cleared only when the recorder stopped is the one this manager
					// owns.
					if (r == this.mediaRecorder) {
						this.mediaRecorder = null;
					}
				}
			}
		} catch (IllegalStateException illegalstateexception) {
			throw illegalstateexception;
		}
	}

	public final synchronized void startPreview(SurfaceHolder surfaceHolder) {
		try {
			// Open failures are swallowed here; the null check below then skips all work.
			openCamera();
		} catch (CameraException cameraException) {
			// The camera may stay closed; this is checked below.
		}
		if (this.camera != null) {
			Rect rect = surfaceHolder.getSurfaceFrame();
			// A surface with zero width or height returns without starting the preview, and the
			// previewing flag keeps its old value.
			if (rect.width() == 0) {
				return;
			}
			if (rect.height() == 0) {
				return;
			}

			Camera.Parameters parameters = getParameters();
			Dimension size = chooseClosestSize(rect.width(), rect.height());
			if (this.previewing) {
				stopPreview();
			}

			// One device model, checked through DeviceInfo.isModel, keeps its existing preview
			// size.
			if (!DeviceInfo.isModel(DeviceModel.GALAXY_S4)) {
				parameters.setPreviewSize(size.getWidth(), size.getHeight());
			}
			parameters.setPictureFormat(ImageFormat.JPEG);
			// The zoom and the focus mode are reset while the preview starts, then restored.
			int zoomIndex = 0;
			boolean hasParam = this.isFlagOn(parameters);
			if (hasParam) {
				String zoomValue = parameters
						.get(ZOOM_INDEX_KEY);
				// Zoom is read only when isFlagOn holds; a missing value is converted from "", and
				// zoom is reset only when the index is positive.
				zoomIndex = Converter.toInt(zoomValue == null ? "" : zoomValue);
				if (zoomIndex > 0) {
					parameters.set(ZOOM_INDEX_KEY, 0);
				}
			}
			String param = parameters.get(FOCUS_MODE);
			if ((param != null)
					&& (!param.equals(PREVIEW_FOCUS_MODE))) {
				parameters.set(FOCUS_MODE, PREVIEW_FOCUS_MODE);
			}
			// The temporary zoom and focus settings are pushed before the preview starts;
			// parameters is the cached object, so these edits also remain in the cache.
			this.camera.setParameters(parameters);
			if (this.previewCallbackEnabled) {
				onPreviewReady();
			}
			applyDisplayOrientation();

			try {
				// A failure to attach the display is logged, and the preview is started anyway.
				this.camera.setPreviewDisplay(surfaceHolder);
			}  catch (IOException e) {
				DebugLog.logError(e.getMessage(), e);
			}

			this.camera.startPreview();
			boolean update = false;
			if (zoomIndex != 0) {
				update = true;
				parameters.set(ZOOM_INDEX_KEY, zoomIndex);
			}
			if ((param != null) && (!param.equals(PREVIEW_FOCUS_MODE))) {
				update = true;
				parameters.set(FOCUS_MODE, param);
			}
			// A second setParameters call is made only when zoom or focus actually has to be
			// restored.
			if (update) {
				this.camera.setParameters(parameters);
			}
			this.previewing = true;
		}

	}

	public void saveSnapshot(SurfaceHolder surfaceHolder, String path)
			throws CameraException {
		try {
			// An active recording is stopped first, and passing the holder restarts the preview on
			// it.
			if (this.mediaRecorder != null) {
				stopRecorder(this.mediaRecorder, surfaceHolder);
			}
		} catch (Exception e) {
			throw e;
		}
		openCamera();
		Camera.Parameters parameters;
		parameters = getParameters();
		// A failure to apply the rotation is logged and does not stop the capture.
		if (this.autoParameters) {
			try {
				parameters.set(ROTATION, computeRotation());
				this.camera.setParameters(parameters);
			} catch (Exception e) {
				DebugLog.logError(strings[1], e);
			}
		}
		CaptureUtils.prepareCapture();
		// The AutoFocusCaptureTask runs synchronously with the shared parameters; any failure is
		// rethrown as CameraException, and the finally block still restarts the preview when a
		// holder was given.
		BackgroundTask task = new AutoFocusCaptureTask(this, path, parameters);
		try {
			task.execute(0, "", 0);
		} catch (Exception e) {
			throw new CameraException(
					Messages.getMessage(strings[0], new String[0]), e.getMessage());
		} finally {
			if (surfaceHolder != null)
				try {
					startPreview(surfaceHolder);
				} catch (Exception e) {
					throw e;
				}
		}
	}

	public void startVideoRecording(SurfaceHolder surfaceHolder, String path,
			int maxDuration, int frameRate, boolean asServer)
			throws CameraException {
		boolean previewing;

		WDProjet projet = WDProjet.getInstance();
		try {
			// Recording is refused in the emulator, with the same message that openCamera uses
			// when opening fails.
			if (projet.isExecDansEmulateur()) {
				throw new CameraException(Messages.getMessage(strings[15], new String[0]));
			}
		} catch (Exception e) {
			throw e;
		}

		try {
			if (this.mediaRecorder != null) {
				stopRecorder(this.mediaRecorder, null);
			}
		} catch (Exception e2) {
			throw e2;
		}

		CaptureUtils.prepareCapture();
		// This local flag becomes true only in the failure path, so the preview is restarted only
		// after a failed start.
		previewing = false;

		Camera camera = getCamera();

		try {
			// In this class canRecordWith always returns false, so an open camera is released and
			// the recorder opens the camera itself, without setCamera.
			if ((camera != null) && (!canRecordWith(camera))) {
				releaseCamera();
				camera = null;
			}

			File file = FileUtils.getFile(path, true);

			try {
				this.mediaRecorder = new MediaRecorder();

				if (camera != null) {
					this.mediaRecorder.setCamera(camera);
				}
			} catch (Exception e) {
				throw e;
			}

			try {
				// MediaRecorder accepts these setters only in its fixed state order: sources
				// first, then configuration, output file and preview surface, then prepare before
				// start. Reordering these calls throws IllegalStateException.
				this.mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
				this.mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
				RecorderSetup.getInstance().configure(this.mediaRecorder, this.isAutoFocusSupported());

				if (frameRate > 0) {
					this.mediaRecorder.setVideoFrameRate(frameRate);
				}
			} catch (Exception e) {
				throw e;
			}

			try {
				// maxDuration is given in seconds and converted to milliseconds, so 30 becomes
				// 30000.
				this.mediaRecorder.setMaxDuration(maxDuration * 1000);
				this.mediaRecorder.setOutputFile(file.getPath());
				this.mediaRecorder.setPreviewDisplay(surfaceHolder.getSurface());

				if (this.orientationHint > 0) {
					this.mediaRecorder.setOrientationHint(this.orientationHint);
				}
			} catch (Exception e) {
				throw e;
			}

			this.mediaRecorder.prepare();
			// The info and error listeners are attached after prepare and receive the holder, so
			// they can restart the preview.
			this.mediaRecorder.setOnInfoListener(new RecorderInfoListener(this, surfaceHolder));
			this.mediaRecorder.setOnErrorListener(new ErrorListener(this, surfaceHolder));
			this.mediaRecorder.start();
		} catch (Exception e3) {
			// The preview is restarted once the failed recorder is released.
			previewing = true;
			// A recorder that failed to start is reset, released and cleared, so isRecording
			// reports false again.
			if (this.mediaRecorder != null) {
				this.mediaRecorder.reset();
				this.mediaRecorder.release();
				this.mediaRecorder = null;
			}
			throw new CameraException(Messages.getMessage(strings[2], new String[0]),
				e3.getMessage());
		} finally {
			if (previewing && (surfaceHolder != null)) {
				startPreview(surfaceHolder);
			}
		}

	}

	/**
	 * The list is created on first use; the same listener can be added twice and will then be
	 * notified twice.
	 */
	public final void addPreviewListener(CaptureListener captureListener) {
		try {
			if (this.previewListeners == null) {
				this.previewListeners = new LinkedList<CaptureListener>();
			}
		} catch (NumberFormatException numberformatexception) {
			throw numberformatexception;
		}
		this.previewListeners.add(captureListener);
	}

	public final void setPreviewCallbackEnabled(boolean previewCallbackEnabled) {
		this.previewCallbackEnabled = previewCallbackEnabled;
	}

	/**
	 * Returns false in this class. When it returns true, setProperty accepts any picture size
	 * without changing it, and RecorderSetup is told so.
	 */
	protected boolean isAutoFocusSupported() {
		return false;
	}

	/**
	 * Returns false in this class.
	 */
	protected boolean isRecordingSupported(Camera camera) // NOSONAR
	{
		return false;
	}

	public boolean setProperty(String name, WDObjet value) throws CameraException {
		boolean propertySet = false;
		if (name.equals(CAMERA_ID_KEY)) {
			// The two named values are mapped through indexOfCameraId; any other value is read as
			// a 1-based number, so 1 selects index 0.
			int cameraId = (value.opEgal(OTHER_CAMERA) || value.opEgal(NO_CAMERA)) ? (indexOfCameraId(value.getString())) : (value.getInt() - 1);
			setCameraIndex(cameraId);
			propertySet = true;
		} else {
			// Every branch below works on the shared parameter object, opening the camera first if
			// needed.
			openCamera();
			Camera.Parameters parameters = getParameters();
			if (name.equals(SCENE_KEY)) {
				int mode = value.getInt();
				// Only scene modes from 1 to 100 are accepted; any other value leaves propertySet
				// false, which raises the exception below.
				if ((mode >= 1) && (mode <= 100)) {
					propertySet = true;
				}
				if (propertySet) {
					parameters.set(SCENE_KEY, mode);
				}
			}
			else if (name.equals(GEO_POSITION_KEY)) {
				WDGeoPosition position = value
						.checkType(WDGeoPosition.class);
				// A value that is not a WDGeoPosition leaves propertySet false, and an invalid
				// position throws before any field is written.
				if (position != null) {
					if (!position.isValid()) {
						throw new CameraException(Messages.getMessage(strings[6],
								new String[0]));
					}
					parameters.set(GPS_LATITUDE, position.getLatitude().toString());
					parameters.set(GPS_LONGITUDE, position.getLongitude().toString());
					parameters.set(GPS_ALTITUDE, position.getAltitude().toString());
					parameters.set(GPS_TIMESTAMP, Long.toString(position.getDateTime().toMillis()));
					propertySet = true;
				}
			} else if (name.equals(AUTO_PARAMETERS_KEY)) {
				// Only the local flag changes, and the camera parameters are not touched.
				autoParameters = value.getBoolean();
				return true;
			} else {
				String currentValue = value.getString();
				if (name.equals(ZOOM_INDEX_KEY)
						&& currentValue.equals("")) {
					// An empty zoom value is replaced by the default at strings[5] before
					// matching.
					currentValue = strings[5];
				} else if (name.equals(PICTURE_SIZE_KEY)) {
					if (isAutoFocusSupported()) {
						return true;
					}
					// The tab in the value is replaced before it is matched against the supported
					// list.
					currentValue = StringUtils.replace(currentValue, "\t", "");
				}
				String optionIndex = findParameterIndex(name, currentValue,
						parameters);
				if (optionIndex != null) {
					propertySet = true;
				}
				if (propertySet) {
					parameters.set(name, optionIndex);
				}
			}

			if (!propertySet) {
				throw new CameraException(Messages.getMessage(strings[7],
						value.getString(), name));
			}

			try {
				// A device that rejects the new parameters causes a CameraException naming the
				// property.
				this.camera.setParameters(parameters);
			} catch (RuntimeException runtimeexception) {
				throw new CameraException(Messages.getMessage(strings[8], name));
			}
		}

		return true;
	}

	public final WDObjet getPropertyValue(String key) throws CameraException {
		if (key.equals(CAMERA_ID_KEY)) {
			// Reports the index 1-based, so it returns 0 before openDevice has run.
			return new WDEntier4(this.cameraIndex + 1);
		}
		openCamera();
		WDObjet result = null;
		try {
			Camera.Parameters parameters = getParameters();

			if (key.equals(ZOOM_INDEX_KEY)) {
				if (isFlagOn(parameters) != false) {
					// A stored index of 0 is reported as 100. A positive index is looked up in the
					// allowed list, so index 2 returns the integer at position 2. An index past
					// the end of the list is traced and yields an empty string.
					int index = parameters.getInt(ZOOM_INDEX_KEY);
					if (index == 0) {
						index = 100;
					} else if (index > 0) {
						String zoomList[] = StringUtils
								.split(getParameterValue(ZOOM_INDEX_KEY,
										parameters));
						if (index < zoomList.length) {
							index = Converter.toInt(zoomList[index]);
						} else {
							DebugLog.trace(strings[11]);
							index = 0;
						}
					}
					if (index > 0) {
						result = new WDEntier4(index);
					} else {
						result = new WDChaine();
					}
				} else {
					result = new WDChaine();
				}
			} else if (key.equals(GEO_POSITION_KEY)) {
				WDGeoPosition geoPosition = new WDGeoPosition();
				// Missing latitude, longitude or altitude read as 0.0, and the date is set only
				// when a timestamp is stored.
				double d = 0.0D;
				String dValue = parameters.get(GPS_LATITUDE);
				if (dValue != null) {
					d = Converter.toDouble(dValue);
				}
				geoPosition.setLatitude(d);
				double d2 = 0.0D;
				dValue = parameters.get(GPS_LONGITUDE);
				if (dValue != null) {
					d2 = Converter.toDouble(dValue);
				}
				geoPosition.setLongitude(d2);
				double d3 = 0.0D;
				dValue = parameters.get(GPS_ALTITUDE);
				if (dValue != null) {
					d3 = Converter.toDouble(dValue);
				}
				geoPosition.setAltitude(d3);
				dValue = parameters.get(GPS_TIMESTAMP);
				if (dValue != null) {
					geoPosition.setDateTime(dValue);
				}
				result = geoPosition;
			} else if (key.equals(PICTURE_SIZE_KEY)) {
				Camera.Size size = parameters.getPictureSize();
				// The size is returned as width, a tab and height, for example "1920\t1080".
				result = new WDChaine(size.width + "\t" + size.height);
			} else if (key.equals(SCENE_KEY)) {
				String sceneMode = parameters.get(SCENE_KEY);
				if (sceneMode != null) {
					result = new WDEntier4(sceneMode);
				} else {
					result = new WDChaine();
				}
			} else if (key.equals(AUTO_PARAMETERS_KEY)) {
				result = new WDBooleen(this.autoParameters);
			} else {
				String resultString = parameters.get(key);
				if (resultString == null) {
					// An unknown key with no stored value throws instead of returning empty.
					throw new CameraException(Messages.getMessage(strings[10], key));
				}

				result = new WDChaine(resultString == null ? "" : resultString);
			}
		} catch (CameraException cameraException6) {
			throw cameraException6;
		}
		return result;
	}

	/**
	 * The next getParameters call rereads the parameters from the device, and automatic rotation
	 * is switched back on.
	 */
	protected void resetParameters() {
		this.cachedParameters = null;
		this.autoParameters = true;
	}

	public final void removePreviewListener(CaptureListener captureListener) {
		try {
			if (this.previewListeners != null) {
				// Only the first occurrence of the listener is removed.
				this.previewListeners.remove(captureListener);
			}
		} catch (NumberFormatException numberformatexception) {
			throw numberformatexception;
		}
	}

	/**
	 * Returns false in this class, so startVideoRecording always lets the recorder open the camera
	 * itself.
	 */
	protected boolean canRecordWith(Camera camera) {// NOSONAR
		return false;
	}

	protected int indexOfCameraId(String value) {
		try {
			// Maps NO_CAMERA to 0 and any other value to -1.
			return value.equals(NO_CAMERA) ? 0 : -1;
		} catch (NumberFormatException numberformatexception) {
			throw numberformatexception;
		}
	}

	public final Dimension getPreviewSize() {
		Dimension size = null;

		// Returns null when parameters are unavailable, which happens when opening the camera
		// failed and nothing was cached.
		Camera.Parameters cameraParameters = getParameters();
		Camera.Size cameraSize = null;

		if (cameraParameters != null) {
			try {
				cameraSize = cameraParameters.getPreviewSize();
			} catch (NumberFormatException numberformatexception) {
				throw numberformatexception;
			}
		}

		if (cameraSize != null) {
			try {
				size = new Dimension(cameraSize.width,
						cameraSize.height);
			} catch (NumberFormatException numberformatexception1) {
				throw numberformatexception1;
			}
		}

		return size;
	}

	public final synchronized void releaseCamera() {

		try {
			// The preview is stopped while the handle is still valid, which lets stopPreview
			// notify the listeners.
			stopPreview();
			if (this.camera != null) {
				this.camera.release();
				this.camera = null;
			}
		} catch (NumberFormatException e1) {
			throw e1;
		}

		// The orientation listener is only disabled and not dropped, so openCamera enables the
		// same one again.
		if (this.orientationListener != null) {
			this.orientationListener.disable();
		}
	}

	public final Camera getCamera() {
		return this.camera;
	}

	public boolean isPreviewing() {
		return this.previewing;
	}

	protected void applyDisplayOrientation() {
		try {
			// Does nothing before Froyo or when no camera is open.
			if (DeviceInfo.getSdkVersion() < AndroidVersion.FROYO.getNumero()) {
				return;
			}

			if (this.camera == null) {
				return;
			}
		} catch (Exception e2) {
			throw e2;
		}

		try {
			// The display-orientation method is looked up by name at run time with an int
			// parameter.
			Method method = Camera.class.getMethod(strings[17],
					new Class[] { Integer.TYPE });
			// Maps the screen rotation to a hint in the range 0 to 359: a rotation of 0 gives 90,
			// 90 gives 0 and 270 gives 180.
			this.orientationHint = (90 - ScreenUtils.getRotation(WDCollProcAndroid.getActiviteEnCours()) + 360) % 360;
			method.invoke(this.camera, new Object[] { orientationHint });
		} catch (Exception e) {
			DebugLog.logError(
					strings[16], e);
		}
	}

	/**
	 * Shifts the requested orientation by 90 degrees and snaps it to the nearest quarter turn: 30
	 * becomes 120 and gives 90, 200 becomes 290 and gives 270, and 300 becomes 30 and gives 0. An
	 * unknown orientation gives 0.
	 */
	protected int computeRotation() {
		int rotation = 0;
		int orientation = this.requestedOrientation;
		if (orientation != OrientationEventListener.ORIENTATION_UNKNOWN) {
			orientation += 90;
		}
		orientation %= 360;
		if (orientation >= 45) {
			if (orientation < 135) {
				rotation = 90;
			} else if (orientation < 225) {
				rotation = 180;
			} else if (orientation < 315) {
				rotation = 270;
			}
		}
		return rotation;
	}

	/**
	 * This class reports a single camera.
	 */
	public int getCameraCount() {
		return 1;
	}

	public final Camera.Parameters getParameters() {
		// The camera is opened on first use. If opening fails, the error is logged and the method
		// returns null while nothing is cached.
		if (this.cachedParameters == null) {
			try {
				openCamera();

				this.cachedParameters = this.camera.getParameters();
			} catch (CameraException cameraException) {
				DebugLog.logError(
						strings[9], cameraException);
			}
		}

		return this.cachedParameters;
	}

	/**
	 * Hook that does nothing here; startPreview calls it when preview callbacks are enabled.
	 */
	protected void onPreviewReady() {
	}

	public final synchronized void openCamera() throws CameraException {
		// The cached parameters are reapplied to a reopened device. Camera.open returns null when
		// there is no back-facing camera, so that case also ends in the CameraException below.
		if (this.camera == null) {
			try {
				this.camera = openDevice();
				if (this.cachedParameters != null) {
					this.camera.setParameters(this.cachedParameters);
				}
			} catch (Exception e) {
				throw new CameraException(Messages.getMessage(strings[15], new String[0]));
			}
		}
		try {
			// The listener is built only once, but it is enabled again on every call.
			if (this.orientationListener == null) {
				this.orientationListener = new OrientationListener(this,
						WDAppManager.getContext());
			}
		} catch (Exception e2) {
			throw e2;
		}

		this.orientationListener.enable();
	}

	protected Camera openDevice() {
		// Only index -1 or 0 is expected here; the device opened is the default one from
		// Camera.open.
		DebugLog.assertTrue(this.cameraIndex <= 0,
				strings[14]);

		this.cameraIndex = 0;

		return Camera.open();
	}

	public void stopPreview() {
		try {
			if (this.camera != null) {
				// The preview callback is cleared before stopping. With no camera, nothing happens
				// and the previewing flag is left unchanged.
				camera.setPreviewCallback(null);
				this.camera.stopPreview();
				this.previewing = false;
				Iterator<CaptureListener> iterator;
				try {
					if ((this.previewListeners == null) || (this.previewListeners.isEmpty())) {
						return;
					}
					iterator = this.previewListeners.iterator();
				} catch (NumberFormatException numberformatexception2) {
					throw numberformatexception2;
				}

				// Each registered listener is told that capture has stopped, in the order it was
				// added.
				while (iterator.hasNext()) {
					CaptureListener captureListener = iterator.next();
					captureListener.onCaptureStop();
				}
			}
		} catch (NumberFormatException numberformatexception) {
			throw numberformatexception;
		}
	}

	public boolean isRecording() {
		try {
			// True from the moment a recorder is created until stopRecorder or a failed start
			// clears the field.
			return this.mediaRecorder != null;
		} catch (NumberFormatException numberformatexception) {
			throw numberformatexception;
		}
	}
	
}
