/*
 * Shows a live camera preview on its own surface: once the surface exists it points the given
 * camera at it and starts the preview, and after any size or format change it stops and starts
 * again.
 */
package good.storyapps.horse_hologram;

import java.io.IOException;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class CameraClass extends SurfaceView implements SurfaceHolder.Callback { //preview камеры
	
	private Camera mCamera;
	
	public CameraClass(Context context, Camera camera){
		super(context);
		mCamera = camera;
		getHolder().addCallback(this); //узнаем о создании и изменении поверхности
	}
	
	public void surfaceCreated(SurfaceHolder holder){ //поверхность создана - показываем на ней preview
		try{
			mCamera.setPreviewDisplay(holder);
			mCamera.startPreview();
		}catch(IOException e){ //preview не удалось показать
		}
	}
	
	public void surfaceChanged(SurfaceHolder holder, int format, int w, int h){ //поверхность изменилась - перезапускаем preview
		// Stopping first lets surfaceCreated attach the holder again and start the preview anew.
		mCamera.stopPreview();
		surfaceCreated(holder);
	}
	
	// The camera is released by ViewHorse.onPause.
	public void surfaceDestroyed(SurfaceHolder holder){
	}
}
