/*
 * Shows a grid of three related apps and sends the user to whichever one is tapped. Tapping this
 * app's own entry closes the screen, tapping an installed app starts its WelcomeActivity, and
 * tapping any other app opens its store page. Each onResume runs initData on a worker thread,
 * which fills loadedIcons and decodes the two badge bitmaps. It then posts UPDATE_DATA, and the
 * handler moves that list into icons and refreshes MyAdapter. Each cell is drawn with an installed
 * or not-installed badge, checked live, and onCreate shows a full-screen ad about one time in
 * eight.
 */
package org.vv.fiveElements;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MoreActivity extends Activity {
	Button btnBack;
	GridView gvMore;
	MyAdapter adapter;
	/**
	 * Starts empty, so the grid reports zero cells until the first UPDATE_DATA arrives.
	 */
	List<Icon> icons = new ArrayList<Icon>();
	/** Filled by the loader thread; moved into icons on the UI thread, which the adapter reads. */
	List<Icon> loadedIcons;
	/**
	 * Null until initData runs, but getView, which draws them, is only called once icons is
	 * non-empty, which happens after initData.
	 */
	Bitmap installBitmap,noInstallBitmap;
	private final static int UPDATE_DATA = 0x1001;
	/**
	 * Created during field setup on the main thread, so handleMessage runs there and may touch the
	 * adapter; it swaps the list reference rather than copying items.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case UPDATE_DATA:
				icons = loadedIcons;
				adapter.notifyDataSetChanged();
				break;
			}
		}
	};

	
	/**
	 * A lookup with flags 0 that succeeds means installed; NameNotFoundException leaves the result
	 * false.
	 */
	private boolean checkInstall(String packageName) {
		boolean installed = false;
		try {
			getPackageManager().getPackageInfo(packageName, 0);
			installed = true;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return installed;
	}

	/**
	 * 初始化
	 */
	private void initData() {
		BitmapFactory.Options opt = new BitmapFactory.Options(); 
		opt.inPreferredConfig = Bitmap.Config.ARGB_8888; 
        opt.inPurgeable = true; 
        opt.inInputShareable = true; 
        // A sample size of 1 decodes at full resolution.
        opt.inSampleSize = 1; 
        installBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_install, opt);
        noInstallBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_noinstall, opt);
		// Parallel arrays read by the same index; the loop bound is names.length, so a shorter
		// packageNames or imgIds would throw ArrayIndexOutOfBoundsException.
		String names[] = { "健康宝宝孕周计算", "健康宝宝吉祥起名", "健康宝宝成长手册" };
		String packageNames[] = { "org.vv.gestational",
				"org.vv.fiveElements", "org.vv.infantGrow" };
		int imgIds[] = { R.drawable.ic0, R.drawable.ic1, R.drawable.ic2 };
		// A new list on every resume, so each return to the screen doesn't append three more items.
		List<Icon> list = new ArrayList<Icon>();
		for (int i = 0; i < names.length; i++) {
			list.add(new Icon(names[i], imgIds[i], false, packageNames[i]));
		}
		loadedIcons = list;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more);
		Random r = new Random();
		// nextInt(8) returns 0 to 7, so this branch runs about one time in eight.
		if(r.nextInt(8) == 1){
		     final InterstitialAd interstitial =
		    	      new InterstitialAd(this, "YOUR_AD_UNIT_ID");
		    	    AdRequest adRequest = new AdRequest();
		    	    interstitial.setAdListener(new AdListener() {
		    	      public void onReceiveAd(Ad ad) {
		    	    	  // Shows the ad as soon as it loads; a failed load does nothing, so the
		    	    	  // screen just opens without an ad.
		    	    	  interstitial.show();
		    	      }

		    	      @Override
		    	      public void onDismissScreen(Ad ad) {
		    	      }

		    	      @Override
		    	      public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
		    	      }

		    	      @Override
		    	      public void onLeaveApplication(Ad ad) {
		    	      }

		    	      @Override
		    	      public void onPresentScreen(Ad ad) {
		    	      }
		    	    });
		    	    interstitial.loadAd(adRequest);
		}
		btnBack = (Button) findViewById(R.id.btn_back);
		gvMore = (GridView) findViewById(R.id.gv_more);
		btnBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.view_move_right_show,
						R.anim.view_move_right_hide);
			}
		});
		gvMore.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(android.widget.AdapterView<?> parent,
					View view, int position, long id) {
				// position indexes the same icons list the adapter draws from.
				String packageName = MoreActivity.this.icons.get(position)
						.getPackageName();
				// The list includes this app's own package, so choosing it just closes this screen
				// and returns to the caller.
				if (getPackageName().equals(packageName)) {
					finish();
					return;
				}
				if (checkInstall(packageName)) {
					// Expects every sibling app to declare packageName + ".WelcomeActivity", e.g.
					// org.vv.gestational.WelcomeActivity.
					ComponentName cn = new ComponentName(packageName,
							packageName + ".WelcomeActivity");
					Intent it = new Intent();
					it.setComponent(cn);
					it.setAction(Intent.ACTION_VIEW);
					startActivity(it);
				} else {
					Intent it = new Intent(Intent.ACTION_VIEW);
					it.setData(Uri.parse("market://details?id=" + packageName));
					try {
						startActivity(it);
					} catch (ActivityNotFoundException e) {
						Toast.makeText(MoreActivity.this, "未找到应用市场", Toast.LENGTH_SHORT).show();
					}
				}
			}
		});
		adapter = new MyAdapter();
		gvMore.setAdapter(adapter);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Handles the back key like the back button so both use the same slide-out animation;
		// returning true stops default handling.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			finish();
			overridePendingTransition(R.anim.view_move_right_show,
					R.anim.view_move_right_hide);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Reloading on each resume triggers a redraw that re-checks install state, so a badge
		// updates after the user installs an app from the store and comes back.
		new Thread(new Runnable() {

			@Override
			public void run() {
				initData();
				handler.sendEmptyMessage(UPDATE_DATA);
			}
		}).start();
	}

	class Icon {
		private String name;
		private int imgId;
		private boolean installed;
		private String packageName;

		public Icon(String name, int imgId, boolean installed, String packageName) {
			this.name = name;
			this.imgId = imgId;
			this.installed = installed;
			this.packageName = packageName;
		}

		public int getImgId() {
			return imgId;
		}

		public String getName() {
			return name;
		}

		public String getPackageName() {
			return packageName;
		}

		public boolean isInstalled() {
			return installed;
		}

		public void setImgId(int imgId) {
			this.imgId = imgId;
		}

		public void setInstalled(boolean installed) {
			this.installed = installed;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setPackageName(String packageName) {
			this.packageName = packageName;
		}
	}

	class MyAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// Reads the field at call time, so it sees whichever list the handler last assigned.
			return icons.size();
		}

		@Override
		public Object getItem(int position) {
			return icons.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Icon icon = icons.get(position);
			BitmapFactory.Options opt = new BitmapFactory.Options(); 
			opt.inPreferredConfig = Bitmap.Config.ARGB_8888; 
		    opt.inPurgeable = true; 
		    opt.inInputShareable = true; 
		    opt.inSampleSize = 1; 
		    // decodeResource yields an immutable bitmap and Canvas needs a mutable one, hence the
		    // ARGB_8888 copy before drawing the badge.
		    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), icon.getImgId(), opt).copy(Bitmap.Config.ARGB_8888, true);
			Canvas canvas = new Canvas(bitmap);
			if (checkInstall(icon.getPackageName())) {
				// Puts the badge in the bottom-right corner: a 96x96 icon with a 32x32 badge draws
				// it at (64, 64).
				canvas.drawBitmap(installBitmap, canvas.getWidth()-installBitmap.getWidth(), canvas.getHeight()-installBitmap.getHeight(), null);
			}else{
				canvas.drawBitmap(noInstallBitmap, canvas.getWidth()-noInstallBitmap.getWidth(), canvas.getHeight()-noInstallBitmap.getHeight(), null);
			}
			// Builds a new cell on every call and does not reuse convertView.
			LinearLayout ll = new LinearLayout(MoreActivity.this);
			ll.setOrientation(LinearLayout.VERTICAL);
			ImageView iv = new ImageView(MoreActivity.this);
			iv.setImageBitmap(bitmap);
			TextView tv = new TextView(MoreActivity.this);
			tv.setText(icon.getName());
			tv.setTextColor(0xff503200);
			tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			tv.setGravity(Gravity.CENTER_HORIZONTAL);
			// A fixed two-line label keeps cells the same height whatever the name length.
			tv.setLines(2);
			ll.addView(iv);
			ll.addView(tv);
			return ll;
		}
	}
}
