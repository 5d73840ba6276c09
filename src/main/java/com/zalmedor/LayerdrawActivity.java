/*
 * Shows one of ten sets of twenty asset images as a paged viewer, with pinch zoom and a bounded
 * drag on each image. onCreate inflates the layout, binds every view and ten preference files in
 * initialize, then initializeLogic hides pages 2 to 20, writes the "n/20" labels, attaches a
 * separate Touch listener to each image and loads each image set whose flag string is stored. Left
 * and right icons move visibility one page at a time. Each Touch keeps its own Matrix and rebuilds
 * it from a snapshot taken at the start of each gesture. Back clears all ten flags before
 * returning to HomeActivity.
 */
package com.zalmedor;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Random;

/**
 * The activity's state is its bound views, the ten preference handles and one reusable Intent; it
 * has no page index field, so which page is shown lives only in the visibility of the twenty
 * linear_imgN containers.
 */
public class LayerdrawActivity extends AppCompatActivity {
	
	/**
	 * Bound in initialize like every view field here; no other method in this class reads it.
	 */
	private LinearLayout linear_background;
	/**
	 * linear_img1 to linear_img20 are the twenty page containers. Navigation keeps exactly one of
	 * them visible, provided the layout starts linear_img1 visible, because _oncreat_gone hides
	 * only 2 to 20 and every click hides one container while it shows a neighbour.
	 */
	private LinearLayout linear_img1;
	private LinearLayout linear_img2;
	private LinearLayout linear_img3;
	private LinearLayout linear_img4;
	private LinearLayout linear_img5;
	private LinearLayout linear_img6;
	private LinearLayout linear_img7;
	private LinearLayout linear_img8;
	private LinearLayout linear_img9;
	private LinearLayout linear_img10;
	private LinearLayout linear_img11;
	private LinearLayout linear_img12;
	private LinearLayout linear_img13;
	private LinearLayout linear_img14;
	private LinearLayout linear_img15;
	private LinearLayout linear_img16;
	private LinearLayout linear_img17;
	private LinearLayout linear_img18;
	private LinearLayout linear_img19;
	private LinearLayout linear_img20;
	/**
	 * From here each page N has the same set of views: img_N holds the picture that Glide fills
	 * and Touch transforms, and the bottom row holds a left icon, an "N/20" label and a right
	 * icon. Only the icons, the labels and the images are used beyond binding.
	 */
	private ImageView img_1;
	private LinearLayout linear_bottom_1;
	private LinearLayout linear_l_1;
	private LinearLayout linear_number_1;
	private LinearLayout linear_r_1;
	/**
	 * Clicking imageview_l_N shows page N-1; no listener for it is set for page 1.
	 */
	private ImageView imageview_l_1;
	private TextView textview_number_1;
	/**
	 * Clicking imageview_r_N shows page N+1; no listener for it is set for page 20.
	 */
	private ImageView imageview_r_1;
	private ImageView img_2;
	private LinearLayout linear_bottom_2;
	private LinearLayout linear_l_2;
	private LinearLayout linear_number_2;
	private LinearLayout linear_r_2;
	private ImageView imageview_l_2;
	private TextView textview_number_2;
	private ImageView imageview_r_2;
	private ImageView img_3;
	private LinearLayout linear_bottom_3;
	private LinearLayout linear_l_3;
	private LinearLayout linear_number_3;
	private LinearLayout linear_r_3;
	private ImageView imageview_l_3;
	private TextView textview_number_3;
	private ImageView imageview_r_3;
	private ImageView img_4;
	private LinearLayout linear_bottom_4;
	private LinearLayout linear_l_4;
	private LinearLayout linear_number_4;
	private LinearLayout linear_r_4;
	private ImageView imageview_l_4;
	private TextView textview_number_4;
	private ImageView imageview_r_4;
	private ImageView img_5;
	private LinearLayout linear_bottom_5;
	private LinearLayout linear_l_5;
	private LinearLayout linear_number_5;
	private LinearLayout linear_r_5;
	private ImageView imageview_l_5;
	private TextView textview_number_5;
	private ImageView imageview_r_5;
	private ImageView img_6;
	private LinearLayout linear_bottom_6;
	private LinearLayout linear_l_6;
	private LinearLayout linear_number_6;
	private LinearLayout linear_r_6;
	private ImageView imageview_l_6;
	private TextView textview_number_6;
	private ImageView imageview_r_6;
	private ImageView img_7;
	private LinearLayout linear_bottom_7;
	private LinearLayout linear_l_7;
	private LinearLayout linear_number_7;
	private LinearLayout linear_r_7;
	private ImageView imageview_l_7;
	private TextView textview_number_7;
	private ImageView imageview_r_7;
	private ImageView img_8;
	private LinearLayout linear_bottom_8;
	private LinearLayout linear_l_8;
	private LinearLayout linear_number_8;
	private LinearLayout linear_r_8;
	private ImageView imageview_l_8;
	private TextView textview_number_8;
	private ImageView imageview_r_8;
	private ImageView img_9;
	private LinearLayout linear_bottom_9;
	private LinearLayout linear_l_9;
	private LinearLayout linear_number_9;
	private LinearLayout linear_r_9;
	private ImageView imageview_l_9;
	private TextView textview_number_9;
	private ImageView imageview_r_9;
	private ImageView img_10;
	private LinearLayout linear_bottom_10;
	private LinearLayout linear_l_10;
	private LinearLayout linear_number_10;
	private LinearLayout linear_r_10;
	private ImageView imageview_l_10;
	private TextView textview_number_10;
	private ImageView imageview_r_10;
	private ImageView img_11;
	private LinearLayout linear_bottom_11;
	private LinearLayout linear_l_11;
	private LinearLayout linear_number_11;
	private LinearLayout linear_r_11;
	private ImageView imageview_l_11;
	private TextView textview_number_11;
	private ImageView imageview_r_11;
	private ImageView img_12;
	private LinearLayout linear_bottom_12;
	private LinearLayout linear_l_12;
	private LinearLayout linear_number_12;
	private LinearLayout linear_r_12;
	private ImageView imageview_l_12;
	private TextView textview_number_12;
	private ImageView imageview_r_12;
	private ImageView img_13;
	private LinearLayout linear_bottom_13;
	private LinearLayout linear_l_13;
	private LinearLayout linear_number_13;
	private LinearLayout linear_r_13;
	private ImageView imageview_l_13;
	private TextView textview_number_13;
	private ImageView imageview_r_13;
	private ImageView img_14;
	private LinearLayout linear_bottom_14;
	private LinearLayout linear_l_14;
	private LinearLayout linear_number_14;
	private LinearLayout linear_r_14;
	private ImageView imageview_l_14;
	private TextView textview_number_14;
	private ImageView imageview_r_14;
	private ImageView img_15;
	private LinearLayout linear_bottom_15;
	private LinearLayout linear_l_15;
	private LinearLayout linear_number_15;
	private LinearLayout linear_r_15;
	private ImageView imageview_l_15;
	private TextView textview_number_15;
	private ImageView imageview_r_15;
	private ImageView img_16;
	private LinearLayout linear_bottom_16;
	private LinearLayout linear_l_16;
	private LinearLayout linear_number_16;
	private LinearLayout linear_r_16;
	private ImageView imageview_l_16;
	private TextView textview_number_16;
	private ImageView imageview_r_16;
	private ImageView img_17;
	private LinearLayout linear_bottom_17;
	private LinearLayout linear_l_17;
	private LinearLayout linear_number_17;
	private LinearLayout linear_r_17;
	private ImageView imageview_l_17;
	private TextView textview_number_17;
	private ImageView imageview_r_17;
	private ImageView img_18;
	private LinearLayout linear_bottom_18;
	private LinearLayout linear_l_18;
	private LinearLayout linear_number_18;
	private LinearLayout linear_r_18;
	private ImageView imageview_l_18;
	private TextView textview_number_18;
	private ImageView imageview_r_18;
	private ImageView img_19;
	private LinearLayout linear_bottom_19;
	private LinearLayout linear_l_19;
	private LinearLayout linear_number_19;
	private LinearLayout linear_r_19;
	private ImageView imageview_l_19;
	private TextView textview_number_19;
	private ImageView imageview_r_19;
	private ImageView img_20;
	private LinearLayout linear_bottom_20;
	private LinearLayout linear_l_20;
	private LinearLayout linear_number_20;
	private LinearLayout linear_r_20;
	private ImageView imageview_l_20;
	private TextView textview_number_20;
	private ImageView imageview_r_20;
	/**
	 * Bound in initialize; no other method in this class calls it.
	 */
	private AdView adview1;
	
	/**
	 * One Intent object reused by onBackPressed; setClass overwrites its target each time, so
	 * repeated use leaves no stale component.
	 */
	private Intent intent = new Intent();	
	/**
	 * Page1 to Page10 are ten separate preference files, each read under a single key equal to its
	 * own name. A stored value equal to that name selects the matching asset folder at startup,
	 * and onBackPressed removes every key again.
	 */
	private SharedPreferences Page1;
	private SharedPreferences Page2;
	private SharedPreferences Page3;
	private SharedPreferences Page4;
	private SharedPreferences Page5;
	private SharedPreferences Page6;
	private SharedPreferences Page7;
	private SharedPreferences Page8;
	private SharedPreferences Page9;
	private SharedPreferences Page10;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.layerdraw);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	/**
	 * Binds every view by id, opens the ten preference files in private mode, and wires the page
	 * navigation. It takes the saved-instance bundle but never reads it, so a recreated activity
	 * starts again on page 1 with zoom reset.
	 */
	private void initialize(Bundle _savedInstanceState) {
		
		// Each findViewById returns null if the id is not in the inflated layout, and the later
		// calls on these fields would then throw, so the layout and these ids must stay in step.
		adview1 = findViewById(R.id.adview1);
		linear_background = findViewById(R.id.linear_background);
		linear_img1 = findViewById(R.id.linear_img1);
		linear_img2 = findViewById(R.id.linear_img2);
		linear_img3 = findViewById(R.id.linear_img3);
		linear_img4 = findViewById(R.id.linear_img4);
		linear_img5 = findViewById(R.id.linear_img5);
		linear_img6 = findViewById(R.id.linear_img6);
		linear_img7 = findViewById(R.id.linear_img7);
		linear_img8 = findViewById(R.id.linear_img8);
		linear_img9 = findViewById(R.id.linear_img9);
		linear_img10 = findViewById(R.id.linear_img10);
		linear_img11 = findViewById(R.id.linear_img11);
		linear_img12 = findViewById(R.id.linear_img12);
		linear_img13 = findViewById(R.id.linear_img13);
		linear_img14 = findViewById(R.id.linear_img14);
		linear_img15 = findViewById(R.id.linear_img15);
		linear_img16 = findViewById(R.id.linear_img16);
		linear_img17 = findViewById(R.id.linear_img17);
		linear_img18 = findViewById(R.id.linear_img18);
		linear_img19 = findViewById(R.id.linear_img19);
		linear_img20 = findViewById(R.id.linear_img20);
		img_1 = findViewById(R.id.img_1);
		linear_bottom_1 = findViewById(R.id.linear_bottom_1);
		linear_l_1 = findViewById(R.id.linear_l_1);
		linear_number_1 = findViewById(R.id.linear_number_1);
		linear_r_1 = findViewById(R.id.linear_r_1);
		imageview_l_1 = findViewById(R.id.imageview_l_1);
		textview_number_1 = findViewById(R.id.textview_number_1);
		imageview_r_1 = findViewById(R.id.imageview_r_1);
		img_2 = findViewById(R.id.img_2);
		linear_bottom_2 = findViewById(R.id.linear_bottom_2);
		linear_l_2 = findViewById(R.id.linear_l_2);
		linear_number_2 = findViewById(R.id.linear_number_2);
		linear_r_2 = findViewById(R.id.linear_r_2);
		imageview_l_2 = findViewById(R.id.imageview_l_2);
		textview_number_2 = findViewById(R.id.textview_number_2);
		imageview_r_2 = findViewById(R.id.imageview_r_2);
		img_3 = findViewById(R.id.img_3);
		linear_bottom_3 = findViewById(R.id.linear_bottom_3);
		linear_l_3 = findViewById(R.id.linear_l_3);
		linear_number_3 = findViewById(R.id.linear_number_3);
		linear_r_3 = findViewById(R.id.linear_r_3);
		imageview_l_3 = findViewById(R.id.imageview_l_3);
		textview_number_3 = findViewById(R.id.textview_number_3);
		imageview_r_3 = findViewById(R.id.imageview_r_3);
		img_4 = findViewById(R.id.img_4);
		linear_bottom_4 = findViewById(R.id.linear_bottom_4);
		linear_l_4 = findViewById(R.id.linear_l_4);
		linear_number_4 = findViewById(R.id.linear_number_4);
		linear_r_4 = findViewById(R.id.linear_r_4);
		imageview_l_4 = findViewById(R.id.imageview_l_4);
		textview_number_4 = findViewById(R.id.textview_number_4);
		imageview_r_4 = findViewById(R.id.imageview_r_4);
		img_5 = findViewById(R.id.img_5);
		linear_bottom_5 = findViewById(R.id.linear_bottom_5);
		linear_l_5 = findViewById(R.id.linear_l_5);
		linear_number_5 = findViewById(R.id.linear_number_5);
		linear_r_5 = findViewById(R.id.linear_r_5);
		imageview_l_5 = findViewById(R.id.imageview_l_5);
		textview_number_5 = findViewById(R.id.textview_number_5);
		imageview_r_5 = findViewById(R.id.imageview_r_5);
		img_6 = findViewById(R.id.img_6);
		linear_bottom_6 = findViewById(R.id.linear_bottom_6);
		linear_l_6 = findViewById(R.id.linear_l_6);
		linear_number_6 = findViewById(R.id.linear_number_6);
		linear_r_6 = findViewById(R.id.linear_r_6);
		imageview_l_6 = findViewById(R.id.imageview_l_6);
		textview_number_6 = findViewById(R.id.textview_number_6);
		imageview_r_6 = findViewById(R.id.imageview_r_6);
		img_7 = findViewById(R.id.img_7);
		linear_bottom_7 = findViewById(R.id.linear_bottom_7);
		linear_l_7 = findViewById(R.id.linear_l_7);
		linear_number_7 = findViewById(R.id.linear_number_7);
		linear_r_7 = findViewById(R.id.linear_r_7);
		imageview_l_7 = findViewById(R.id.imageview_l_7);
		textview_number_7 = findViewById(R.id.textview_number_7);
		imageview_r_7 = findViewById(R.id.imageview_r_7);
		img_8 = findViewById(R.id.img_8);
		linear_bottom_8 = findViewById(R.id.linear_bottom_8);
		linear_l_8 = findViewById(R.id.linear_l_8);
		linear_number_8 = findViewById(R.id.linear_number_8);
		linear_r_8 = findViewById(R.id.linear_r_8);
		imageview_l_8 = findViewById(R.id.imageview_l_8);
		textview_number_8 = findViewById(R.id.textview_number_8);
		imageview_r_8 = findViewById(R.id.imageview_r_8);
		img_9 = findViewById(R.id.img_9);
		linear_bottom_9 = findViewById(R.id.linear_bottom_9);
		linear_l_9 = findViewById(R.id.linear_l_9);
		linear_number_9 = findViewById(R.id.linear_number_9);
		linear_r_9 = findViewById(R.id.linear_r_9);
		imageview_l_9 = findViewById(R.id.imageview_l_9);
		textview_number_9 = findViewById(R.id.textview_number_9);
		imageview_r_9 = findViewById(R.id.imageview_r_9);
		img_10 = findViewById(R.id.img_10);
		linear_bottom_10 = findViewById(R.id.linear_bottom_10);
		linear_l_10 = findViewById(R.id.linear_l_10);
		linear_number_10 = findViewById(R.id.linear_number_10);
		linear_r_10 = findViewById(R.id.linear_r_10);
		imageview_l_10 = findViewById(R.id.imageview_l_10);
		textview_number_10 = findViewById(R.id.textview_number_10);
		imageview_r_10 = findViewById(R.id.imageview_r_10);
		img_11 = findViewById(R.id.img_11);
		linear_bottom_11 = findViewById(R.id.linear_bottom_11);
		linear_l_11 = findViewById(R.id.linear_l_11);
		linear_number_11 = findViewById(R.id.linear_number_11);
		linear_r_11 = findViewById(R.id.linear_r_11);
		imageview_l_11 = findViewById(R.id.imageview_l_11);
		textview_number_11 = findViewById(R.id.textview_number_11);
		imageview_r_11 = findViewById(R.id.imageview_r_11);
		img_12 = findViewById(R.id.img_12);
		linear_bottom_12 = findViewById(R.id.linear_bottom_12);
		linear_l_12 = findViewById(R.id.linear_l_12);
		linear_number_12 = findViewById(R.id.linear_number_12);
		linear_r_12 = findViewById(R.id.linear_r_12);
		imageview_l_12 = findViewById(R.id.imageview_l_12);
		textview_number_12 = findViewById(R.id.textview_number_12);
		imageview_r_12 = findViewById(R.id.imageview_r_12);
		img_13 = findViewById(R.id.img_13);
		linear_bottom_13 = findViewById(R.id.linear_bottom_13);
		linear_l_13 = findViewById(R.id.linear_l_13);
		linear_number_13 = findViewById(R.id.linear_number_13);
		linear_r_13 = findViewById(R.id.linear_r_13);
		imageview_l_13 = findViewById(R.id.imageview_l_13);
		textview_number_13 = findViewById(R.id.textview_number_13);
		imageview_r_13 = findViewById(R.id.imageview_r_13);
		img_14 = findViewById(R.id.img_14);
		linear_bottom_14 = findViewById(R.id.linear_bottom_14);
		linear_l_14 = findViewById(R.id.linear_l_14);
		linear_number_14 = findViewById(R.id.linear_number_14);
		linear_r_14 = findViewById(R.id.linear_r_14);
		imageview_l_14 = findViewById(R.id.imageview_l_14);
		textview_number_14 = findViewById(R.id.textview_number_14);
		imageview_r_14 = findViewById(R.id.imageview_r_14);
		img_15 = findViewById(R.id.img_15);
		linear_bottom_15 = findViewById(R.id.linear_bottom_15);
		linear_l_15 = findViewById(R.id.linear_l_15);
		linear_number_15 = findViewById(R.id.linear_number_15);
		linear_r_15 = findViewById(R.id.linear_r_15);
		imageview_l_15 = findViewById(R.id.imageview_l_15);
		textview_number_15 = findViewById(R.id.textview_number_15);
		imageview_r_15 = findViewById(R.id.imageview_r_15);
		img_16 = findViewById(R.id.img_16);
		linear_bottom_16 = findViewById(R.id.linear_bottom_16);
		linear_l_16 = findViewById(R.id.linear_l_16);
		linear_number_16 = findViewById(R.id.linear_number_16);
		linear_r_16 = findViewById(R.id.linear_r_16);
		imageview_l_16 = findViewById(R.id.imageview_l_16);
		textview_number_16 = findViewById(R.id.textview_number_16);
		imageview_r_16 = findViewById(R.id.imageview_r_16);
		img_17 = findViewById(R.id.img_17);
		linear_bottom_17 = findViewById(R.id.linear_bottom_17);
		linear_l_17 = findViewById(R.id.linear_l_17);
		linear_number_17 = findViewById(R.id.linear_number_17);
		linear_r_17 = findViewById(R.id.linear_r_17);
		imageview_l_17 = findViewById(R.id.imageview_l_17);
		textview_number_17 = findViewById(R.id.textview_number_17);
		imageview_r_17 = findViewById(R.id.imageview_r_17);
		img_18 = findViewById(R.id.img_18);
		linear_bottom_18 = findViewById(R.id.linear_bottom_18);
		linear_l_18 = findViewById(R.id.linear_l_18);
		linear_number_18 = findViewById(R.id.linear_number_18);
		linear_r_18 = findViewById(R.id.linear_r_18);
		imageview_l_18 = findViewById(R.id.imageview_l_18);
		textview_number_18 = findViewById(R.id.textview_number_18);
		imageview_r_18 = findViewById(R.id.imageview_r_18);
		img_19 = findViewById(R.id.img_19);
		linear_bottom_19 = findViewById(R.id.linear_bottom_19);
		linear_l_19 = findViewById(R.id.linear_l_19);
		linear_number_19 = findViewById(R.id.linear_number_19);
		linear_r_19 = findViewById(R.id.linear_r_19);
		imageview_l_19 = findViewById(R.id.imageview_l_19);
		textview_number_19 = findViewById(R.id.textview_number_19);
		imageview_r_19 = findViewById(R.id.imageview_r_19);
		img_20 = findViewById(R.id.img_20);
		linear_bottom_20 = findViewById(R.id.linear_bottom_20);
		linear_l_20 = findViewById(R.id.linear_l_20);
		linear_number_20 = findViewById(R.id.linear_number_20);
		linear_r_20 = findViewById(R.id.linear_r_20);
		imageview_l_20 = findViewById(R.id.imageview_l_20);
		textview_number_20 = findViewById(R.id.textview_number_20);
		imageview_r_20 = findViewById(R.id.imageview_r_20);
		// The file name and the key read in initializeLogic are the same string for each page; a
		// change to one of them must be made in onBackPressed and initializeLogic as well.
		Page1 = getSharedPreferences("Page1", Activity.MODE_PRIVATE);
		Page2 = getSharedPreferences("Page2", Activity.MODE_PRIVATE);
		Page3 = getSharedPreferences("Page3", Activity.MODE_PRIVATE);
		Page4 = getSharedPreferences("Page4", Activity.MODE_PRIVATE);
		Page5 = getSharedPreferences("Page5", Activity.MODE_PRIVATE);
		Page6 = getSharedPreferences("Page6", Activity.MODE_PRIVATE);
		Page7 = getSharedPreferences("Page7", Activity.MODE_PRIVATE);
		Page8 = getSharedPreferences("Page8", Activity.MODE_PRIVATE);
		Page9 = getSharedPreferences("Page9", Activity.MODE_PRIVATE);
		Page10 = getSharedPreferences("Page10", Activity.MODE_PRIVATE);
		
		// Each right-icon handler hides its own page and shows the next one. Because the icon sits
		// inside the page it belongs to, it can only be clicked while that page is visible, which
		// is what keeps one page on screen at a time.
		imageview_r_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Hiding with GONE rather than INVISIBLE removes the container from layout, so the
				// page that is shown takes the space of the one hidden.
				linear_img1.setVisibility(View.GONE);
				linear_img2.setVisibility(View.VISIBLE);
			}
		});
		
		// Each left-icon handler is the mirror of the right one: it shows the previous page and
		// hides its own. For example, on page 2 this makes linear_img1 visible and linear_img2
		// gone, back to the startup state.
		imageview_l_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear_img1.setVisibility(View.VISIBLE);
				linear_img2.setVisibility(View.GONE);
			}
		});
		
		// Same step as the page-1 right icon, one page further on; the handlers below repeat this
		// pair for pages 3 to 19.
		imageview_r_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear_img2.setVisibility(View.GONE);
				linear_img3.setVisibility(View.VISIBLE);
			}
		});
		
		imageview_l_3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear_img2.setVisibility(View.VISIBLE);
				linear_img3.setVisibility(View.GONE);
			}
		});
		
		imageview_r_3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear_img3.setVisibility(View.GONE);
				linear_img4.setVisibility(View.VISIBLE);
			}
		});
		
		imageview_l_4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear_img3.setVisibility(View.VISIBLE);
				linear_img4.setVisibility(View.GONE);
			}
		});
		
		imageview_r_4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear_img4.setVisibility(View.GONE);
				linear_img5.setVisibility(View.VISIBLE);
			}
		});
		
		imageview_l_5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear_img4.setVisibility(View.VISIBLE);
				linear_img5.setVisibility(View.GONE);
			}
		});
		
		imageview_r_5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear_img5.setVisibility(View.GONE);
				linear_img6.setVisibility(View.VISIBLE);
			}
		});
		
		imageview_l_6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear_img5.setVisibility(View.VISIBLE);
				linear_img6.setVisibility(View.GONE);
			}
		});
		
		imageview_r_6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear_img6.setVisibility(View.GONE);
				linear_img7.setVisibility(View.VISIBLE);
			}
		});
		
		imageview_l_7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear_img6.setVisibility(View.VISIBLE);
				linear_img7.setVisibility(View.GONE);
			}
		});
		
		imageview_r_7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear_img7.setVisibility(View.GONE);
				linear_img8.setVisibility(View.VISIBLE);
			}
		});
		
		imageview_l_8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear_img7.setVisibility(View.VISIBLE);
				linear_img8.setVisibility(View.GONE);
			}
		});
		
		imageview_r_8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear_img8.setVisibility(View.GONE);
				linear_img9.setVisibility(View.VISIBLE);
			}
		});
		
		imageview_l_9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear_img8.setVisibility(View.VISIBLE);
				linear_img9.setVisibility(View.GONE);
			}
		});
		
		imageview_r_9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear_img9.setVisibility(View.GONE);
				linear_img10.setVisibility(View.VISIBLE);
			}
		});
		
		imageview_l_10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear_img9.setVisibility(View.VISIBLE);
				linear_img10.setVisibility(View.GONE);
			}
		});
		
		imageview_r_10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear_img10.setVisibility(View.GONE);
				linear_img11.setVisibility(View.VISIBLE);
			}
		});
		
		imageview_l_11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear_img10.setVisibility(View.VISIBLE);
				linear_img11.setVisibility(View.GONE);
			}
		});
		
		imageview_r_11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear_img11.setVisibility(View.GONE);
				linear_img12.setVisibility(View.VISIBLE);
			}
		});
		
		imageview_l_12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear_img11.setVisibility(View.VISIBLE);
				linear_img12.setVisibility(View.GONE);
			}
		});
		
		imageview_r_12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear_img12.setVisibility(View.GONE);
				linear_img13.setVisibility(View.VISIBLE);
			}
		});
		
		imageview_l_13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear_img12.setVisibility(View.VISIBLE);
				linear_img13.setVisibility(View.GONE);
			}
		});
		
		imageview_r_13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear_img13.setVisibility(View.GONE);
				linear_img14.setVisibility(View.VISIBLE);
			}
		});
		
		imageview_l_14.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear_img13.setVisibility(View.VISIBLE);
				linear_img14.setVisibility(View.GONE);
			}
		});
		
		imageview_r_14.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear_img14.setVisibility(View.GONE);
				linear_img15.setVisibility(View.VISIBLE);
			}
		});
		
		imageview_l_15.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear_img14.setVisibility(View.VISIBLE);
				linear_img15.setVisibility(View.GONE);
			}
		});
		
		imageview_r_15.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear_img15.setVisibility(View.GONE);
				linear_img16.setVisibility(View.VISIBLE);
			}
		});
		
		imageview_l_16.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear_img15.setVisibility(View.VISIBLE);
				linear_img16.setVisibility(View.GONE);
			}
		});
		
		imageview_r_16.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear_img16.setVisibility(View.GONE);
				linear_img17.setVisibility(View.VISIBLE);
			}
		});
		
		imageview_l_17.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear_img16.setVisibility(View.VISIBLE);
				linear_img17.setVisibility(View.GONE);
			}
		});
		
		imageview_r_17.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear_img17.setVisibility(View.GONE);
				linear_img18.setVisibility(View.VISIBLE);
			}
		});
		
		imageview_l_18.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear_img17.setVisibility(View.VISIBLE);
				linear_img18.setVisibility(View.GONE);
			}
		});
		
		imageview_r_18.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear_img18.setVisibility(View.GONE);
				linear_img19.setVisibility(View.VISIBLE);
			}
		});
		
		imageview_l_19.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear_img18.setVisibility(View.VISIBLE);
				linear_img19.setVisibility(View.GONE);
			}
		});
		
		imageview_r_19.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear_img19.setVisibility(View.GONE);
				linear_img20.setVisibility(View.VISIBLE);
			}
		});
		
		// Last handler: the left icon of page 20 returns to page 19. Page 20 gets no right-icon
		// listener, so it is the end of the sequence.
		imageview_l_20.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear_img19.setVisibility(View.VISIBLE);
				linear_img20.setVisibility(View.GONE);
			}
		});
	}
	
	/**
	 * Runs once per onCreate. Visibility and labels are set first, then touch listeners, then
	 * images; the Touch listeners do not depend on the images, because a drag waits until a
	 * drawable is present and a pinch works on the matrix alone.
	 */
	private void initializeLogic() {
		// Leaves linear_img1 with its layout visibility and hides 2 to 20, so the viewer always
		// opens on the first page.
		_oncreat_gone();
		_oncreat_textview();
		_zoom();
		_zoomcode();
		// getString with "" as default returns the default when the key is absent, so an unset
		// flag is just a false test and never a null. Only the exact string "Page1" passes; any
		// other stored value is ignored.
		if (Page1.getString("Page1", "").equals("Page1")) {
			// Every flag is tested on its own, with no else between them, so several sets can be
			// requested. Each later _pageN starts a new Glide load into the same twenty views, and
			// Glide replaces an earlier request on a view it loads again, so the highest-numbered
			// flag that is set decides what is shown, e.g. flags 2 and 5 both set show page5.
			_page1();
		}
		if (Page2.getString("Page2", "").equals("Page2")) {
			_page2();
		}
		if (Page3.getString("Page3", "").equals("Page3")) {
			_page3();
		}
		if (Page4.getString("Page4", "").equals("Page4")) {
			_page4();
		}
		if (Page5.getString("Page5", "").equals("Page5")) {
			_page5();
		}
		if (Page6.getString("Page6", "").equals("Page6")) {
			_page6();
		}
		if (Page7.getString("Page7", "").equals("Page7")) {
			_page7();
		}
		if (Page8.getString("Page8", "").equals("Page8")) {
			_page8();
		}
		if (Page9.getString("Page9", "").equals("Page9")) {
			_page9();
		}
		// If no flag is set, no image is loaded and the twenty images keep whatever the layout
		// gives them, while navigation and labels still work.
		if (Page10.getString("Page10", "").equals("Page10")) {
			_page10();
		}
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onBackPressed() {
		// commit writes synchronously and returns only when the change is stored, so all ten
		// removals are on disk before HomeActivity starts and reads them. Removing an absent key
		// is harmless, so clearing all ten does not depend on which one was set.
		Page1.edit().remove("Page1").commit();
		Page2.edit().remove("Page2").commit();
		Page3.edit().remove("Page3").commit();
		Page4.edit().remove("Page4").commit();
		Page5.edit().remove("Page5").commit();
		Page6.edit().remove("Page6").commit();
		Page7.edit().remove("Page7").commit();
		Page8.edit().remove("Page8").commit();
		Page9.edit().remove("Page9").commit();
		Page10.edit().remove("Page10").commit();
		// getApplicationContext is used as the source context; the target class is what decides
		// the activity that starts.
		intent.setClass(getApplicationContext(), HomeActivity.class);
		startActivity(intent);
		// finish removes this activity, so back from HomeActivity will not return here with the
		// flags already cleared.
		finish();
	}
	/**
	 * Runs before any navigation and hides pages 2 to 20; page 1 is not touched, so its layout
	 * visibility decides whether anything shows at startup.
	 */
	private void _oncreat_gone() {
		linear_img2.setVisibility(View.GONE);
		linear_img3.setVisibility(View.GONE);
		linear_img4.setVisibility(View.GONE);
		linear_img5.setVisibility(View.GONE);
		linear_img6.setVisibility(View.GONE);
		linear_img7.setVisibility(View.GONE);
		linear_img8.setVisibility(View.GONE);
		linear_img9.setVisibility(View.GONE);
		linear_img10.setVisibility(View.GONE);
		linear_img11.setVisibility(View.GONE);
		linear_img12.setVisibility(View.GONE);
		linear_img13.setVisibility(View.GONE);
		linear_img14.setVisibility(View.GONE);
		linear_img15.setVisibility(View.GONE);
		linear_img16.setVisibility(View.GONE);
		linear_img17.setVisibility(View.GONE);
		linear_img18.setVisibility(View.GONE);
		linear_img19.setVisibility(View.GONE);
		linear_img20.setVisibility(View.GONE);
	}
	
	
	/**
	 * Writes fixed labels of the form "index/total". The total of 20 is typed into each string, so
	 * adding or removing a page needs every label changed by hand.
	 */
	private void _oncreat_textview() {
		textview_number_1.setText("1/20");
		textview_number_2.setText("2/20");
		textview_number_3.setText("3/20");
		textview_number_4.setText("4/20");
		textview_number_5.setText("5/20");
		textview_number_6.setText("6/20");
		textview_number_7.setText("7/20");
		textview_number_8.setText("8/20");
		textview_number_9.setText("9/20");
		textview_number_10.setText("10/20");
		textview_number_11.setText("11/20");
		textview_number_12.setText("12/20");
		textview_number_13.setText("13/20");
		textview_number_14.setText("14/20");
		textview_number_15.setText("15/20");
		textview_number_16.setText("16/20");
		textview_number_17.setText("17/20");
		textview_number_18.setText("18/20");
		textview_number_19.setText("19/20");
		textview_number_20.setText("20/20");
	}
	
	
	/**
	 * Empty; initializeLogic calls it before _zoomcode, and it changes nothing.
	 */
	private void _zoom() {
	}
	
	/**
	 * Gives each image its own new Touch instance, so each picture keeps its own matrix, snapshot
	 * and gesture mode and zooming one page leaves the others as they were. The zoom limits, by
	 * contrast, are static in Touch and shared by all twenty.
	 */
	private void _zoomcode() {
		// The no-argument constructor resets the shared limits to Constants.MIN_ZOOM and MAX_ZOOM
		// on each of these twenty calls, so limits set earlier through the two-argument
		// constructor are overwritten here.
		img_1.setOnTouchListener(new LayerdrawActivity.Touch());
		img_2.setOnTouchListener(new LayerdrawActivity.Touch());
		img_3.setOnTouchListener(new LayerdrawActivity.Touch());
		img_4.setOnTouchListener(new LayerdrawActivity.Touch());
		img_5.setOnTouchListener(new LayerdrawActivity.Touch());
		img_6.setOnTouchListener(new LayerdrawActivity.Touch());
		img_7.setOnTouchListener(new LayerdrawActivity.Touch());
		img_8.setOnTouchListener(new LayerdrawActivity.Touch());
		img_9.setOnTouchListener(new LayerdrawActivity.Touch());
		img_10.setOnTouchListener(new LayerdrawActivity.Touch());
		img_11.setOnTouchListener(new LayerdrawActivity.Touch());
		img_12.setOnTouchListener(new LayerdrawActivity.Touch());
		img_13.setOnTouchListener(new LayerdrawActivity.Touch());
		img_14.setOnTouchListener(new LayerdrawActivity.Touch());
		img_15.setOnTouchListener(new LayerdrawActivity.Touch());
		img_16.setOnTouchListener(new LayerdrawActivity.Touch());
		img_17.setOnTouchListener(new LayerdrawActivity.Touch());
		img_18.setOnTouchListener(new LayerdrawActivity.Touch());
		img_19.setOnTouchListener(new LayerdrawActivity.Touch());
		img_20.setOnTouchListener(new LayerdrawActivity.Touch());
	}
	
	
	/**
	 * Loads the twenty images of the first set from the APK assets folder "page1" into img_1 to
	 * img_20, one file per view named 1.jpg to 20.jpg. Glide loads off the main thread and sets
	 * each image later, so the pages may still be blank right after this returns.
	 */
	private void _page1() {
		Glide.with(this).load("file:///android_asset/page1/1.jpg").into(img_1);
		Glide.with(this).load("file:///android_asset/page1/2.jpg").into(img_2);
		Glide.with(this).load("file:///android_asset/page1/3.jpg").into(img_3);
		Glide.with(this).load("file:///android_asset/page1/4.jpg").into(img_4);
		Glide.with(this).load("file:///android_asset/page1/5.jpg").into(img_5);
		Glide.with(this).load("file:///android_asset/page1/6.jpg").into(img_6);
		Glide.with(this).load("file:///android_asset/page1/7.jpg").into(img_7);
		Glide.with(this).load("file:///android_asset/page1/8.jpg").into(img_8);
		Glide.with(this).load("file:///android_asset/page1/9.jpg").into(img_9);
		Glide.with(this).load("file:///android_asset/page1/10.jpg").into(img_10);
		Glide.with(this).load("file:///android_asset/page1/11.jpg").into(img_11);
		Glide.with(this).load("file:///android_asset/page1/12.jpg").into(img_12);
		Glide.with(this).load("file:///android_asset/page1/13.jpg").into(img_13);
		Glide.with(this).load("file:///android_asset/page1/14.jpg").into(img_14);
		Glide.with(this).load("file:///android_asset/page1/15.jpg").into(img_15);
		Glide.with(this).load("file:///android_asset/page1/16.jpg").into(img_16);
		Glide.with(this).load("file:///android_asset/page1/17.jpg").into(img_17);
		Glide.with(this).load("file:///android_asset/page1/18.jpg").into(img_18);
		Glide.with(this).load("file:///android_asset/page1/19.jpg").into(img_19);
		Glide.with(this).load("file:///android_asset/page1/20.jpg").into(img_20);
	}
	
	
	/**
	 * Same mapping as _page1 with the "page2" folder; file N always goes to img_N, so each asset
	 * folder must hold all twenty names or that view gets no image.
	 */
	private void _page2() {
		Glide.with(this).load("file:///android_asset/page2/1.jpg").into(img_1);
		Glide.with(this).load("file:///android_asset/page2/2.jpg").into(img_2);
		Glide.with(this).load("file:///android_asset/page2/3.jpg").into(img_3);
		Glide.with(this).load("file:///android_asset/page2/4.jpg").into(img_4);
		Glide.with(this).load("file:///android_asset/page2/5.jpg").into(img_5);
		Glide.with(this).load("file:///android_asset/page2/6.jpg").into(img_6);
		Glide.with(this).load("file:///android_asset/page2/7.jpg").into(img_7);
		Glide.with(this).load("file:///android_asset/page2/8.jpg").into(img_8);
		Glide.with(this).load("file:///android_asset/page2/9.jpg").into(img_9);
		Glide.with(this).load("file:///android_asset/page2/10.jpg").into(img_10);
		Glide.with(this).load("file:///android_asset/page2/11.jpg").into(img_11);
		Glide.with(this).load("file:///android_asset/page2/12.jpg").into(img_12);
		Glide.with(this).load("file:///android_asset/page2/13.jpg").into(img_13);
		Glide.with(this).load("file:///android_asset/page2/14.jpg").into(img_14);
		Glide.with(this).load("file:///android_asset/page2/15.jpg").into(img_15);
		Glide.with(this).load("file:///android_asset/page2/16.jpg").into(img_16);
		Glide.with(this).load("file:///android_asset/page2/17.jpg").into(img_17);
		Glide.with(this).load("file:///android_asset/page2/18.jpg").into(img_18);
		Glide.with(this).load("file:///android_asset/page2/19.jpg").into(img_19);
		Glide.with(this).load("file:///android_asset/page2/20.jpg").into(img_20);
	}
	
	
	/**
	 * Same mapping as _page1 with the "page3" folder.
	 */
	private void _page3() {
		Glide.with(this).load("file:///android_asset/page3/1.jpg").into(img_1);
		Glide.with(this).load("file:///android_asset/page3/2.jpg").into(img_2);
		Glide.with(this).load("file:///android_asset/page3/3.jpg").into(img_3);
		Glide.with(this).load("file:///android_asset/page3/4.jpg").into(img_4);
		Glide.with(this).load("file:///android_asset/page3/5.jpg").into(img_5);
		Glide.with(this).load("file:///android_asset/page3/6.jpg").into(img_6);
		Glide.with(this).load("file:///android_asset/page3/7.jpg").into(img_7);
		Glide.with(this).load("file:///android_asset/page3/8.jpg").into(img_8);
		Glide.with(this).load("file:///android_asset/page3/9.jpg").into(img_9);
		Glide.with(this).load("file:///android_asset/page3/10.jpg").into(img_10);
		Glide.with(this).load("file:///android_asset/page3/11.jpg").into(img_11);
		Glide.with(this).load("file:///android_asset/page3/12.jpg").into(img_12);
		Glide.with(this).load("file:///android_asset/page3/13.jpg").into(img_13);
		Glide.with(this).load("file:///android_asset/page3/14.jpg").into(img_14);
		Glide.with(this).load("file:///android_asset/page3/15.jpg").into(img_15);
		Glide.with(this).load("file:///android_asset/page3/16.jpg").into(img_16);
		Glide.with(this).load("file:///android_asset/page3/17.jpg").into(img_17);
		Glide.with(this).load("file:///android_asset/page3/18.jpg").into(img_18);
		Glide.with(this).load("file:///android_asset/page3/19.jpg").into(img_19);
		Glide.with(this).load("file:///android_asset/page3/20.jpg").into(img_20);
	}
	
	
	/**
	 * Same mapping as _page1 with the "page4" folder.
	 */
	private void _page4() {
		Glide.with(this).load("file:///android_asset/page4/1.jpg").into(img_1);
		Glide.with(this).load("file:///android_asset/page4/2.jpg").into(img_2);
		Glide.with(this).load("file:///android_asset/page4/3.jpg").into(img_3);
		Glide.with(this).load("file:///android_asset/page4/4.jpg").into(img_4);
		Glide.with(this).load("file:///android_asset/page4/5.jpg").into(img_5);
		Glide.with(this).load("file:///android_asset/page4/6.jpg").into(img_6);
		Glide.with(this).load("file:///android_asset/page4/7.jpg").into(img_7);
		Glide.with(this).load("file:///android_asset/page4/8.jpg").into(img_8);
		Glide.with(this).load("file:///android_asset/page4/9.jpg").into(img_9);
		Glide.with(this).load("file:///android_asset/page4/10.jpg").into(img_10);
		Glide.with(this).load("file:///android_asset/page4/11.jpg").into(img_11);
		Glide.with(this).load("file:///android_asset/page4/12.jpg").into(img_12);
		Glide.with(this).load("file:///android_asset/page4/13.jpg").into(img_13);
		Glide.with(this).load("file:///android_asset/page4/14.jpg").into(img_14);
		Glide.with(this).load("file:///android_asset/page4/15.jpg").into(img_15);
		Glide.with(this).load("file:///android_asset/page4/16.jpg").into(img_16);
		Glide.with(this).load("file:///android_asset/page4/17.jpg").into(img_17);
		Glide.with(this).load("file:///android_asset/page4/18.jpg").into(img_18);
		Glide.with(this).load("file:///android_asset/page4/19.jpg").into(img_19);
		Glide.with(this).load("file:///android_asset/page4/20.jpg").into(img_20);
	}
	
	
	/**
	 * Same mapping as _page1 with the "page5" folder.
	 */
	private void _page5() {
		Glide.with(this).load("file:///android_asset/page5/1.jpg").into(img_1);
		Glide.with(this).load("file:///android_asset/page5/2.jpg").into(img_2);
		Glide.with(this).load("file:///android_asset/page5/3.jpg").into(img_3);
		Glide.with(this).load("file:///android_asset/page5/4.jpg").into(img_4);
		Glide.with(this).load("file:///android_asset/page5/5.jpg").into(img_5);
		Glide.with(this).load("file:///android_asset/page5/6.jpg").into(img_6);
		Glide.with(this).load("file:///android_asset/page5/7.jpg").into(img_7);
		Glide.with(this).load("file:///android_asset/page5/8.jpg").into(img_8);
		Glide.with(this).load("file:///android_asset/page5/9.jpg").into(img_9);
		Glide.with(this).load("file:///android_asset/page5/10.jpg").into(img_10);
		Glide.with(this).load("file:///android_asset/page5/11.jpg").into(img_11);
		Glide.with(this).load("file:///android_asset/page5/12.jpg").into(img_12);
		Glide.with(this).load("file:///android_asset/page5/13.jpg").into(img_13);
		Glide.with(this).load("file:///android_asset/page5/14.jpg").into(img_14);
		Glide.with(this).load("file:///android_asset/page5/15.jpg").into(img_15);
		Glide.with(this).load("file:///android_asset/page5/16.jpg").into(img_16);
		Glide.with(this).load("file:///android_asset/page5/17.jpg").into(img_17);
		Glide.with(this).load("file:///android_asset/page5/18.jpg").into(img_18);
		Glide.with(this).load("file:///android_asset/page5/19.jpg").into(img_19);
		Glide.with(this).load("file:///android_asset/page5/20.jpg").into(img_20);
	}
	
	
	/**
	 * Same mapping as _page1 with the "page6" folder.
	 */
	private void _page6() {
		Glide.with(this).load("file:///android_asset/page6/1.jpg").into(img_1);
		Glide.with(this).load("file:///android_asset/page6/2.jpg").into(img_2);
		Glide.with(this).load("file:///android_asset/page6/3.jpg").into(img_3);
		Glide.with(this).load("file:///android_asset/page6/4.jpg").into(img_4);
		Glide.with(this).load("file:///android_asset/page6/5.jpg").into(img_5);
		Glide.with(this).load("file:///android_asset/page6/6.jpg").into(img_6);
		Glide.with(this).load("file:///android_asset/page6/7.jpg").into(img_7);
		Glide.with(this).load("file:///android_asset/page6/8.jpg").into(img_8);
		Glide.with(this).load("file:///android_asset/page6/9.jpg").into(img_9);
		Glide.with(this).load("file:///android_asset/page6/10.jpg").into(img_10);
		Glide.with(this).load("file:///android_asset/page6/11.jpg").into(img_11);
		Glide.with(this).load("file:///android_asset/page6/12.jpg").into(img_12);
		Glide.with(this).load("file:///android_asset/page6/13.jpg").into(img_13);
		Glide.with(this).load("file:///android_asset/page6/14.jpg").into(img_14);
		Glide.with(this).load("file:///android_asset/page6/15.jpg").into(img_15);
		Glide.with(this).load("file:///android_asset/page6/16.jpg").into(img_16);
		Glide.with(this).load("file:///android_asset/page6/17.jpg").into(img_17);
		Glide.with(this).load("file:///android_asset/page6/18.jpg").into(img_18);
		Glide.with(this).load("file:///android_asset/page6/19.jpg").into(img_19);
		Glide.with(this).load("file:///android_asset/page6/20.jpg").into(img_20);
	}
	
	
	/**
	 * Same mapping as _page1 with the "page7" folder.
	 */
	private void _page7() {
		Glide.with(this).load("file:///android_asset/page7/1.jpg").into(img_1);
		Glide.with(this).load("file:///android_asset/page7/2.jpg").into(img_2);
		Glide.with(this).load("file:///android_asset/page7/3.jpg").into(img_3);
		Glide.with(this).load("file:///android_asset/page7/4.jpg").into(img_4);
		Glide.with(this).load("file:///android_asset/page7/5.jpg").into(img_5);
		Glide.with(this).load("file:///android_asset/page7/6.jpg").into(img_6);
		Glide.with(this).load("file:///android_asset/page7/7.jpg").into(img_7);
		Glide.with(this).load("file:///android_asset/page7/8.jpg").into(img_8);
		Glide.with(this).load("file:///android_asset/page7/9.jpg").into(img_9);
		Glide.with(this).load("file:///android_asset/page7/10.jpg").into(img_10);
		Glide.with(this).load("file:///android_asset/page7/11.jpg").into(img_11);
		Glide.with(this).load("file:///android_asset/page7/12.jpg").into(img_12);
		Glide.with(this).load("file:///android_asset/page7/13.jpg").into(img_13);
		Glide.with(this).load("file:///android_asset/page7/14.jpg").into(img_14);
		Glide.with(this).load("file:///android_asset/page7/15.jpg").into(img_15);
		Glide.with(this).load("file:///android_asset/page7/16.jpg").into(img_16);
		Glide.with(this).load("file:///android_asset/page7/17.jpg").into(img_17);
		Glide.with(this).load("file:///android_asset/page7/18.jpg").into(img_18);
		Glide.with(this).load("file:///android_asset/page7/19.jpg").into(img_19);
		Glide.with(this).load("file:///android_asset/page7/20.jpg").into(img_20);
	}
	
	
	/**
	 * Same mapping as _page1 with the "page8" folder.
	 */
	private void _page8() {
		Glide.with(this).load("file:///android_asset/page8/1.jpg").into(img_1);
		Glide.with(this).load("file:///android_asset/page8/2.jpg").into(img_2);
		Glide.with(this).load("file:///android_asset/page8/3.jpg").into(img_3);
		Glide.with(this).load("file:///android_asset/page8/4.jpg").into(img_4);
		Glide.with(this).load("file:///android_asset/page8/5.jpg").into(img_5);
		Glide.with(this).load("file:///android_asset/page8/6.jpg").into(img_6);
		Glide.with(this).load("file:///android_asset/page8/7.jpg").into(img_7);
		Glide.with(this).load("file:///android_asset/page8/8.jpg").into(img_8);
		Glide.with(this).load("file:///android_asset/page8/9.jpg").into(img_9);
		Glide.with(this).load("file:///android_asset/page8/10.jpg").into(img_10);
		Glide.with(this).load("file:///android_asset/page8/11.jpg").into(img_11);
		Glide.with(this).load("file:///android_asset/page8/12.jpg").into(img_12);
		Glide.with(this).load("file:///android_asset/page8/13.jpg").into(img_13);
		Glide.with(this).load("file:///android_asset/page8/14.jpg").into(img_14);
		Glide.with(this).load("file:///android_asset/page8/15.jpg").into(img_15);
		Glide.with(this).load("file:///android_asset/page8/16.jpg").into(img_16);
		Glide.with(this).load("file:///android_asset/page8/17.jpg").into(img_17);
		Glide.with(this).load("file:///android_asset/page8/18.jpg").into(img_18);
		Glide.with(this).load("file:///android_asset/page8/19.jpg").into(img_19);
		Glide.with(this).load("file:///android_asset/page8/20.jpg").into(img_20);
	}
	
	
	/**
	 * Same mapping as _page1 with the "page9" folder.
	 */
	private void _page9() {
		Glide.with(this).load("file:///android_asset/page9/1.jpg").into(img_1);
		Glide.with(this).load("file:///android_asset/page9/2.jpg").into(img_2);
		Glide.with(this).load("file:///android_asset/page9/3.jpg").into(img_3);
		Glide.with(this).load("file:///android_asset/page9/4.jpg").into(img_4);
		Glide.with(this).load("file:///android_asset/page9/5.jpg").into(img_5);
		Glide.with(this).load("file:///android_asset/page9/6.jpg").into(img_6);
		Glide.with(this).load("file:///android_asset/page9/7.jpg").into(img_7);
		Glide.with(this).load("file:///android_asset/page9/8.jpg").into(img_8);
		Glide.with(this).load("file:///android_asset/page9/9.jpg").into(img_9);
		Glide.with(this).load("file:///android_asset/page9/10.jpg").into(img_10);
		Glide.with(this).load("file:///android_asset/page9/11.jpg").into(img_11);
		Glide.with(this).load("file:///android_asset/page9/12.jpg").into(img_12);
		Glide.with(this).load("file:///android_asset/page9/13.jpg").into(img_13);
		Glide.with(this).load("file:///android_asset/page9/14.jpg").into(img_14);
		Glide.with(this).load("file:///android_asset/page9/15.jpg").into(img_15);
		Glide.with(this).load("file:///android_asset/page9/16.jpg").into(img_16);
		Glide.with(this).load("file:///android_asset/page9/17.jpg").into(img_17);
		Glide.with(this).load("file:///android_asset/page9/18.jpg").into(img_18);
		Glide.with(this).load("file:///android_asset/page9/19.jpg").into(img_19);
		Glide.with(this).load("file:///android_asset/page9/20.jpg").into(img_20);
	}
	
	
	/**
	 * Same mapping as _page1 with the "page10" folder; it is tested last in initializeLogic, so
	 * when its flag is set its images replace those of any other set.
	 */
	private void _page10() {
		Glide.with(this).load("file:///android_asset/page10/1.jpg").into(img_1);
		Glide.with(this).load("file:///android_asset/page10/2.jpg").into(img_2);
		Glide.with(this).load("file:///android_asset/page10/3.jpg").into(img_3);
		Glide.with(this).load("file:///android_asset/page10/4.jpg").into(img_4);
		Glide.with(this).load("file:///android_asset/page10/5.jpg").into(img_5);
		Glide.with(this).load("file:///android_asset/page10/6.jpg").into(img_6);
		Glide.with(this).load("file:///android_asset/page10/7.jpg").into(img_7);
		Glide.with(this).load("file:///android_asset/page10/8.jpg").into(img_8);
		Glide.with(this).load("file:///android_asset/page10/9.jpg").into(img_9);
		Glide.with(this).load("file:///android_asset/page10/10.jpg").into(img_10);
		Glide.with(this).load("file:///android_asset/page10/11.jpg").into(img_11);
		Glide.with(this).load("file:///android_asset/page10/12.jpg").into(img_12);
		Glide.with(this).load("file:///android_asset/page10/13.jpg").into(img_13);
		Glide.with(this).load("file:///android_asset/page10/14.jpg").into(img_14);
		Glide.with(this).load("file:///android_asset/page10/15.jpg").into(img_15);
		Glide.with(this).load("file:///android_asset/page10/16.jpg").into(img_16);
		Glide.with(this).load("file:///android_asset/page10/17.jpg").into(img_17);
		Glide.with(this).load("file:///android_asset/page10/18.jpg").into(img_18);
		Glide.with(this).load("file:///android_asset/page10/19.jpg").into(img_19);
		Glide.with(this).load("file:///android_asset/page10/20.jpg").into(img_20);
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// getLocationInWindow fills the array as {x, y}, so index 0 is x; the view must already be
		// laid out, or the values are zero.
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		// A new Random is made on each call, so successive values come from separately seeded
		// generators.
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			// keyAt gives the list position and valueAt its checked state at the same sparse
			// index, so both must be read with the same _iIdx.
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	/**
	 * Shared values for Touch: the log tag, the three gesture modes and the default zoom limits.
	 * MIN_ZOOM and MAX_ZOOM are not final, so a change to them here affects only Touch objects
	 * built with the no-argument constructor after the change.
	 */
	public static class Constants {
		public static final String TAG = "TOUCH";
		/**
		 * NONE, DRAG and ZOOM are the only values stored in Touch.mode; onTouch tests for DRAG and
		 * ZOOM and treats any other value as no gesture.
		 */
		public static final int NONE = 0;
		public static final int DRAG = 1;
		public static final int ZOOM = 2;
		/**
		 * The limits are a scale factor of the image matrix: 1 means the drawable drawn at its own
		 * pixel size, 5 means five times that.
		 */
		public static float MIN_ZOOM = 1f;
		public static float MAX_ZOOM = 5f;
	}
	
	
	
	/**
	 * Turns touch events on an ImageView into a matrix transform: one finger drags within bounds,
	 * two fingers pinch-zoom around their midpoint within minZoom and maxZoom. Each gesture first
	 * copies the current matrix into savedMatrix, and every move rebuilds the matrix from that
	 * copy, so movement is measured from the gesture start and not added up event by event.
	 */
	public static class Touch implements View.OnTouchListener {
		
		/**
		 * The transform applied to the view on every event. It lives as long as this listener, so
		 * zoom and position carry over from one gesture to the next; it starts as identity.
		 */
		private Matrix matrix = new Matrix();
		/**
		 * The matrix as it was when the current drag or pinch began; each move restarts from it,
		 * which keeps rounding from piling up over many events.
		 */
		private Matrix savedMatrix = new Matrix();
		
		// Remember some things for zooming
		private PointF start = new PointF();
		/**
		 * Pinch centre in view coordinates, fixed when the second finger goes down and used as the
		 * pivot of every scale in that pinch.
		 */
		private PointF mid = new PointF();
		/**
		 * The gesture state: DRAG after a first finger goes down, ZOOM after a second finger goes
		 * down far enough from the first, and NONE after any finger is lifted.
		 */
		private int mode = Constants.NONE;
		
		/**
		 * Finger distance when the pinch began; every zoom step divides by it, and it is only used
		 * once it has been set above 10 pixels, so the division never uses a tiny or zero value.
		 */
		private float oldDist = 1f;
		/**
		 * These limits are static, so they are shared by every Touch; each constructor call sets
		 * them for all instances, and the last one built decides the limits everywhere.
		 */
		public static float maxZoom;
		public static float minZoom;
		/**
		 * dx and dy hold the offset from the drag start, clamped so the image edges do not come
		 * inside the view.
		 */
		private float dx;
		private float dy;
		/**
		 * Scratch space for Matrix.getValues; of the nine values only index 0 and 4, the x and y
		 * scale, and index 2 and 5, the x and y translation, are read.
		 */
		private float[] matrixValues = new float[9];
		
		/**
		 * The matrix translation at the start of the drag, that is where the drawable's left and
		 * top edges sit in the view.
		 */
		float matrixX = 0;
		float matrixY = 0;
		
		/**
		 * Scaled size of the drawable in view pixels, computed again on each drag move.
		 */
		float width = 0;
		float height = 0;
		
		/**
		 * Uses the default limits from Constants, 1 to 5, and writes them into the shared static
		 * fields.
		 */
		public Touch() {
			maxZoom = Constants.MAX_ZOOM;
			minZoom = Constants.MIN_ZOOM;
		}
		/**
		 * Sets the shared limits from the arguments. The parameters share their names with the
		 * static fields, so the Touch prefix is what makes these lines assign the fields rather
		 * than the parameters.
		 */
		public Touch(float minZoom, float maxZoom) {
			Touch.maxZoom = maxZoom;
			Touch.minZoom = minZoom;
		}
		
		
		@Override
		public boolean onTouch(View view, MotionEvent event) {
			ImageView imageView = (ImageView)view;
			// Matrix scale type is needed for setImageMatrix to take effect. It is set on each
			// event, so until a first touch the view keeps its layout scale type, and on that
			// first touch the identity matrix draws the drawable at its own size from the top-left
			// corner.
			imageView.setScaleType(ImageView.ScaleType.MATRIX);
			
			// The mask drops the pointer index bits, so a second finger's down or up arrives as
			// ACTION_POINTER_DOWN or ACTION_POINTER_UP whichever finger it was.
			switch (event.getAction() & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_DOWN: // first finger down only
				// Snapshot for the drag; start holds the finger position the later moves are
				// measured from.
				savedMatrix.set(matrix);
				start.set(event.getX(), event.getY());
				Log.d(Constants.TAG, "mode = DRAG" ); 
				mode = Constants.DRAG;
				break;
				case MotionEvent.ACTION_UP: // first finger lifted
				// Lifting any finger ends the gesture. After a pinch, the finger still down does
				// not drag until a new ACTION_DOWN, since mode stays NONE and moves are ignored.
				case MotionEvent.ACTION_POINTER_UP: // second finger lifted
				mode = Constants.NONE;
				Log.d(Constants.TAG, "mode = NONE" );
				break;
				case MotionEvent.ACTION_POINTER_DOWN: // first and second finger down
				// At least two pointers are down here, so spacing can read pointer index 1.
				oldDist = spacing(event);
				Log.d(Constants.TAG, "oldDist = " + oldDist);
				// Fingers closer than 10 pixels leave the mode as it was, usually DRAG, so a
				// near-touching second finger keeps dragging instead of starting a zoom from a
				// tiny distance.
				if (oldDist > 10f) {
					// The snapshot is taken again here, so the pinch starts from whatever the drag
					// had reached, not from the matrix as it was at ACTION_DOWN.
					savedMatrix.set(matrix);
					midPoint(mid, event);
					mode = Constants.ZOOM;
					Log.d(Constants.TAG, "mode = ZOOM" ); 
				}
				
				break;
				
				case MotionEvent.ACTION_MOVE:
				// A drag needs the drawable's size, so it waits until the image has loaded.
				if (mode == Constants.DRAG && imageView.getDrawable() != null) {
					// Starts from the snapshot, so the matrix only ever holds the one translation
					// measured from start; reading values after this gives the position at the
					// start of the drag.
					matrix.set(savedMatrix);
					matrix.getValues(matrixValues);
					
					matrixX = matrixValues[2];
					matrixY = matrixValues[5];
					
					// The on-screen size is the scale times the drawable's intrinsic size. For
					// example, a 1000-pixel-wide drawable at scale 2 gives a width of 2000.
					width = matrixValues[0] * imageView.getDrawable().getIntrinsicWidth();
					height = matrixValues[4] * imageView.getDrawable().getIntrinsicHeight();
					
					// Total finger movement since ACTION_DOWN, not since the last event.
					dx = event.getX() - start.x;
					dy = event.getY() - start.y;
					
					// Keeps the left edge from moving right of the view's left side. For example,
					// with matrixX -100 and a finger move of 150, matrixX + dx would be 50, so dx
					// becomes 100 and the edge stops at 0.
					if (matrixX + dx > 0) {
						Log.e("dx", "left bound "+ dx);
						dx = -matrixX;
					}
					
					// Keeps the right edge from moving inside the view. With matrixX -100, width
					// 2000 and a view 1080 wide, a move of -1000 would put the right edge at 900,
					// so dx becomes 1080 + 100 - 2000 = -820 and the edge sits at 1080. This test
					// runs after the left one, so when the image is narrower than the view and
					// both hold, this one sets dx and the image is aligned to the right edge.
					if(matrixX + dx + width < imageView.getWidth()) {
						dx = imageView.getWidth() - matrixX - width;
					}
					
					// Same bound for the top edge as for the left edge.
					if (matrixY + dy > 0) {
						dy = -matrixY;
					}
					
					// Same bound for the bottom edge as for the right edge; when the image is
					// shorter than the view it is aligned to the bottom.
					if(matrixY + dy + height < imageView.getHeight()) {
						dy = imageView.getHeight() - matrixY - height;
					}
					
					// The clamped offset is added after the snapshot's transform, so it moves the
					// image in view pixels, whatever the current scale.
					matrix.postTranslate(dx, dy);
				}
				
				else if (mode == Constants.ZOOM) {
					
					// ZOOM is set only on a pointer down with two fingers, and any finger lifted
					// resets mode, so two pointers are present whenever this runs.
					float newDist = spacing(event);
					Log.d(Constants.TAG, "newDist = " + newDist);
					if (newDist > 10f) {
						
						matrix.set(savedMatrix);
						// The ratio of the current finger distance to the one at pinch start; 150
						// pixels apart after starting at 100 gives 1.5.
						float scale = (newDist / oldDist);
						float values[] = new float[9];
						matrix.getValues(values);
						// The x scale of the snapshot; x and y are scaled by the same amount here,
						// so it stands for both.
						float scale1 = values[0];
						
						// Clamps the final scale, not the step. With a snapshot scale of 4 and a
						// ratio of 1.5, the product 6 is over the limit of 5, so scale becomes 5 /
						// 4 = 1.25 and the result is exactly 5; the same way 0.5 at scale 1
						// becomes 1 / 1 = 1.
						if (scale * scale1 > maxZoom) {
							scale = maxZoom / scale1;
							} else if (scale * scale1 < minZoom)  {
							scale = minZoom / scale1;
						}
						
						// Scaling about mid keeps the point between the fingers fixed on screen.
						// The drag edge bounds are not applied here, so a zoom out can leave a
						// border that only the next drag removes.
						matrix.postScale(scale, scale, mid.x, mid.y);
					}
				}
				break;
			}
			
			// Applied after every event, including downs and ups, so the view always shows the
			// latest matrix.
			imageView.setImageMatrix(matrix);
			
			return true;
		}
		
		/** Determine the space between the first two fingers */
		private float spacing(MotionEvent event) {
			// Uses pointer indices 0 and 1, so the caller must only call it while at least two
			// fingers are down. For fingers at (100, 100) and (400, 500) the differences are 300
			// and 400, which gives 500.
			float x = event.getX(0) - event.getX(1);
			float y = event.getY(0) - event.getY(1);
			return (float)Math.sqrt(x * x + y * y);
		}
		
		/** Calculate the mid point of the first two fingers */
		private void midPoint(PointF point, MotionEvent event) {
			// Half the sum of the first two pointers' coordinates; the fingers in the spacing
			// example give (250, 300). It writes into the given point instead of returning a new
			// one, so mid is reused across pinches.
			float x = event.getX(0) + event.getX(1);
			float y = event.getY(0) + event.getY(1);
			point.set(x / 2, y / 2);
		}
	}
}
