/*
 * Lists the names from the file given in the intent's "file" extra in a grid, and copies a tapped
 * name to the clipboard with a short toast. Like the other screens, it may show a full-screen ad
 * one time in eight, and the back button and back key both close with a right slide animation.
 */
package org.vv.fiveElements;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

import java.util.Random;

import org.vv.data.NamesUtils;

public class NamesActivity extends Activity {
	Button btnBack;
	GridView gvNames;
	String names[];
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_names);
		Random r = new Random();
		// nextInt(8) == 1 holds about one time in eight.
		if(r.nextInt(8) == 1){
		    final InterstitialAd interstitial =
		    	      new InterstitialAd(this, "YOUR_AD_UNIT_ID");
		    	    AdRequest adRequest = new AdRequest();
		    	    interstitial.setAdListener(new AdListener() {
		    	      public void onReceiveAd(Ad ad) {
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
		Intent it = getIntent();
		// The caller must supply the "file" extra; this array feeds both the adapter and the click
		// handler, so a grid position indexes it directly.
		names = new NamesUtils().getTxt(it.getStringExtra("file"));
		System.out.println(names.length);
		gvNames = (GridView)findViewById(R.id.gv_names);
		// Each string is written into the tv_name view of a names_gv_item cell.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.names_gv_item, R.id.tv_name, names);
		gvNames.setAdapter(adapter);
		gvNames.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(android.widget.AdapterView<?> parent,
					View view, int position, long id) {
				String name = NamesActivity.this.names[position];
				// Uses the text-only android.text.ClipboardManager; setText replaces whatever was
				// on the clipboard.
				ClipboardManager clipBoard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				clipBoard.setText(name);
				Toast.makeText(NamesActivity.this, "已经复制", Toast.LENGTH_SHORT).show();
			}
		});
		btnBack = (Button)findViewById(R.id.btn_back);
		btnBack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.view_move_right_show,
						R.anim.view_move_right_hide);
			}
		});
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes the back key so the screen closes with the same slide animation as the back
		// button.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			finish();
			overridePendingTransition(R.anim.view_move_right_show,
					R.anim.view_move_right_hide);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
