package yt.DeepHost.EXO_Player.libs.exoplayer2.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/*
* Note: 
* isLive is set to true when running live via WiFi 
* or USB cable connected, and to false for a deployed build
*/

public class LiveTest {
	
	private final String TAG = "LiveTest";
	private final Context context;
	private final ComponentContainer container;
	private final Component component;
	/**
	 * Set once in the constructor; every loader branches on it.
	 */
	private boolean isLive;
	
	public LiveTest(ComponentContainer container, Component component, boolean isLive){
		// container must be non-null when the object is built, since $context() is called on it
		// right away.
		context = container.$context();
		this.container = container;
		this.component = component;
		this.isLive = isLive;
	}

	public Bitmap extensionPath(String requested) {
		String path;
		Bitmap bitmap = null;
		if (isLive) {
			// If container or component is null, nothing is loaded or logged and the method
			// returns null.
			if (container!=null&&component!=null) {
				try {
					path = container.$form().getAssetPathForExtension(component, requested).replace("file:///", "");
					Log.i(TAG, "Extension Path - "+path);
					Uri uri = Uri.fromFile(new File(path));
					InputStream is = context.getContentResolver().openInputStream(uri);
					// BitmapFactory.decodeStream returns null when the bytes are not a decodable
					// image, so the result may be null even without an exception.
					bitmap = BitmapFactory.decodeStream(is);
					is.close();
				} catch (IOException e) {
					// An IOException is only printed, and the method then returns the still-null
					// bitmap.
					e.printStackTrace();
				}
			}
			
		} else {
			if (container!=null&&component!=null) {
				try {
					path = container.$form().getAssetPathForExtension(component, requested).replace("file:///android_asset/", "");
					Log.i(TAG, "Extension Path - "+path);
					InputStream is = context.getAssets().open(path);
					bitmap = BitmapFactory.decodeStream(is);
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

		}
		return bitmap;
	}


	public Bitmap appPath(String requested) {
		Bitmap bitmap = null;
		if (isLive) {
			// Unlike the extension loaders, this branch has no null check, so container must be
			// non-null here.
			String path = container.$form().getAssetPath(requested).replace("file:///", "");
			Log.i(TAG, "App Path - "+path);
			Uri uri = Uri.fromFile(new File(path));
			InputStream is;
			try {
				is = context.getContentResolver().openInputStream(uri);
				bitmap = BitmapFactory.decodeStream(is);
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			try {
				// Not live: the requested name is opened directly as an asset path, with no lookup
				// through the form.
				InputStream is = context.getAssets().open(requested);
				bitmap = BitmapFactory.decodeStream(is);
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}	
		return bitmap;
	}
    
	public Drawable extensionDrawable(String requested) {
        Drawable drawable = null;
        if (isLive) {
			if (container!=null&&component!=null) {
				try {
					String path = container.$form().getAssetPathForExtension(component, requested).replace("file:///", "");
					Log.i(TAG, "Extension Path - "+path);
					Uri uri = Uri.fromFile(new File(path));
					InputStream is = context.getContentResolver().openInputStream(uri);
					// Drawable.createFromStream is given no source name and returns null when the
					// stream cannot be decoded.
					drawable = Drawable.createFromStream(is, null);
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			
		} else {
			if (container!=null&&component!=null) {
				try {
					String path = container.$form().getAssetPathForExtension(component, requested).replace("file:///android_asset/", "");
					Log.i(TAG, "Extension Path - "+path);
					InputStream is = context.getAssets().open(path);
					drawable = Drawable.createFromStream(is, null);
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

		}
        return drawable;
    }

    public Drawable appDrawable(String requested) {
        Drawable drawable = null;
        if (isLive) {
			String path = container.$form().getAssetPath(requested).replace("file:///", "");
			Log.i(TAG, "App Path - "+path);
			Uri uri = Uri.fromFile(new File(path));
			try {
				InputStream is = context.getContentResolver().openInputStream(uri);
				drawable = Drawable.createFromStream(is,null);
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			try {
				InputStream is = context.getAssets().open(requested);
				drawable = Drawable.createFromStream(is,null);
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
        return drawable;
    }

    public Typeface appTypeface(String requested) {
        Typeface typeface;
        if (isLive) {
			String path = container.$form().getAssetPath(requested).replace("file:///", "");
			Log.i(TAG, "App Path - "+path);
			try {
				// Typeface creation can throw a runtime exception for a missing or unreadable
				// font; catching Exception means the method returns Typeface.DEFAULT instead of
				// failing.
				typeface = Typeface.createFromFile(path);
			} catch (Exception e) {
				typeface = Typeface.DEFAULT;
			}
		} else {
			try {
				// Same fallback for assets: any failure in createFromAsset yields
				// Typeface.DEFAULT.
				typeface = Typeface.createFromAsset(context.getAssets(),requested);
			} catch (Exception e) {
				typeface = Typeface.DEFAULT;
			}
		}
        return typeface;
    }
}
