/*
 * Cocos2d-x host activity that forwards nearly every lifecycle callback to the SDKWrapper
 * singleton, and resume and pause also to UPAdsSdk. onCreate calls protocol.r before the
 * superclass and stores the activity in a static field so the static helpers have a Context. It
 * stops early when the activity is not the task root. onCreateView builds the GL surface with a
 * fixed config and hands it to the wrapper. onStart also posts a ProtocolBase request before
 * calling the superclass.
 */
package com.torvario.gpstarminer;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.game.plugin.protocol;
import com.up.ads.UPAdsSdk;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

import utils.gamebox.req.ProtocolBase;

public class AppActivity extends Cocos2dxActivity{

	/**
	 * Holds the most recently created instance and is null until onCreate runs, so getDuid and
	 * getNetconnType need that call first.
	 */
	private static AppActivity app;
	@Override   
	protected void onCreate(Bundle savedInstanceState){  
		protocol.r(this);
		super.onCreate(savedInstanceState);
		app = this;
		
		// A non-root instance returns here without initializing SDKWrapper, yet it has already
		// replaced app.
		if (!isTaskRoot()) {
            return;
        }

		SDKWrapper.getInstance().init(this);	

		// Prints the network type and device id to standard output; both lookups depend on app
		// being set above.
		System.out.println("-------------------------------");
		System.out.println("-------------------------------" + getNetconnType());
		System.out.println("-------------------------------");
		System.out.println("-------------------------------" + getDuid());
	}
	
	// 内置获取设备唯一id
	public static String getDuid() {
		return GetDeviceId.getDeviceId(app);
	}
	
	// 获取当前网络类型
	public static String getNetconnType() {
		System.out.println("---------------getNetworkType-----------getNetworkType-----");
		return NetWorkUtil.getNetworkType(app);
	}
	
	@Override
	public Cocos2dxGLSurfaceView onCreateView(){
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// RGB565, no alpha, 16-bit depth, 8-bit stencil
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		// The wrapper receives the view and this activity before the view is returned to the
		// engine.
		SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView,this);
		
		return glSurfaceView;
	}

	@Override
    protected void onResume() {
		super.onResume();
		SDKWrapper.getInstance().onResume();
		UPAdsSdk.onApplicationResume();
    }
    @Override
    protected void onPause() {
    	super.onPause();
    	// In resume, pause, destroy, restart and stop, the wrapper and ad SDK are notified after
    	// the superclass.
    	SDKWrapper.getInstance().onPause();
    	UPAdsSdk.onApplicationPause();
    }
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	SDKWrapper.getInstance().onDestroy();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
    }
    @Override
    protected void onNewIntent(Intent intent) {
    	super.onNewIntent(intent);
    	SDKWrapper.getInstance().onNewIntent(intent);
    }
    @Override
    protected void onRestart() {
    	super.onRestart();
    	SDKWrapper.getInstance().onRestart();
    }
    @Override
    protected void onStop() {
    	super.onStop();
    	SDKWrapper.getInstance().onStop();
    }
    @Override
    public void onBackPressed() {
		// Here and in the next three overrides the wrapper runs before the superclass call.
		SDKWrapper.getInstance().onBackPressed();
    	super.onBackPressed();
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
		SDKWrapper.getInstance().onConfigurationChanged(newConfig);
    	super.onConfigurationChanged(newConfig);
    }
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
    	SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
    	super.onRestoreInstanceState(savedInstanceState);
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    	SDKWrapper.getInstance().onSaveInstanceState(outState);
    	super.onSaveInstanceState(outState);
    }
    @Override
    protected void onStart() {
    	SDKWrapper.getInstance().onStart();
		
		// Runs on every start, including each return to the foreground, before super.onStart.
		ProtocolBase.postRequest(this);
    	super.onStart();
    }

}
