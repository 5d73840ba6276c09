/*
 * Shows a list of ten pages and, when one is tapped, records that page's flag in shared
 * preferences, starts LayerdrawActivity and closes itself. onCreate inflates the layout first,
 * then initialize binds listview1 and its click handler, then initializeLogic fills pages and
 * attaches the adapter, which needs listview1 already found.
 */
package com.zalmedor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class HomeActivity extends AppCompatActivity {
	
	private ListView listview1;
	
	private ArrayList<String> pages = new ArrayList<>();
	
	/**
	 * One Intent is kept for the activity and retargeted with setClass before use.
	 */
	private Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.home);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		listview1 = findViewById(R.id.listview1);
		
		// Choosing page N writes the flag that LayerdrawActivity reads: preferences file PageN,
		// key PageN, value "PageN". commit() writes synchronously, so the flag is there before the
		// viewer starts.
		listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> _param1, View _param2, int _param3, long _param4) {
				final int _position = _param3;
				// Positions start at 0, so a tap on the third row (position 2) gives "Page3".
				final String _page = "Page" + (_position + 1);
				getSharedPreferences(_page, Activity.MODE_PRIVATE).edit().putString(_page, _page).commit();
				intent.setClass(getApplicationContext(), LayerdrawActivity.class);
				startActivity(intent);
				// finish() takes the home screen off the back stack, so it is not left under the
				// viewer.
				finish();
			}
		});
	}
	
	private void initializeLogic() {
		for (int _n = 1; _n <= 10; _n++) {
			// Row labels carry a space ("Page 3"), while the flag names built on click do not
			// ("Page3").
			pages.add("Page " + _n);
		}
		listview1.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, pages));
	}
}
