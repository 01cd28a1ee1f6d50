package be.lanvalor.CubeFlipper;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class CubeFlipperModule extends ReactContextBaseJavaModule {
	public CubeFlipperModule(ReactApplicationContext reactContext) {
		super(reactContext);
	}
	
	@Override
	public String getName() {
		// React Native code looks this native module up by the name returned here.
		return "RCTCubeFlipper";
	}
	
	@Override
	public void initialize() {
		super.initialize();
	}
}
