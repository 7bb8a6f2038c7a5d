/*
 * Builds a text-styling screen in code: a 3:4 frame holds a preview text, and a square background
 * image sits behind it, with seek bars, color dialogs, an alignment dialog and a horizontal font
 * list that restyle that text. Listeners share the shadow fields and the static screen size, so
 * each shadow change reapplies radius, offsets and color together. Gallery and camera results come
 * back through onActivityResult, get scaled and bordered, and are added to the frame as stickers.
 * The static selectedSticker tracks which one is in edit state. Both save buttons capture the
 * frame into a bitmap and hand it to a SaveTask, which parks it in GlobalAppData and then finishes
 * or shares.
 */
package com.aldevel.PhotoOn.Birthday.Cake.newphotoeditor.arryitem;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import android.app.AlertDialog;

import photoeditor.text.FontColorListener;
import photoeditor.text.ShadowColorListener;
import photoeditor.text.StickerView3;
import photoeditor.text.TextInputDialog;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;

import yuku.ambilwarna.AmbilWarnaDialog;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Activity whose views are all created in onCreate; the nested listener classes read and write the
 * fields below, so onCreate must run before any of them fires.
 */
public class Main_acts_fontclass extends Activity {
	/**
	 * Starting color passed to both color dialogs.
	 */
	public int pickerColor=0xFFAC3342;
	
	/**
	 * Shadow state shared by the three shadow seek bars: each listener changes one value and
	 * passes all four to setShadowLayer, so the other settings survive.
	 */
	public int shadowColor=0xFF000000;
	public int	shadowDx=5;
	public int	shadowDy=5;
	public int	shadowRadius=3;
	
	public ImageView backgroundView;
	
	/**
	 * Display size captured in onCreate; layout math and onActivityResult's downscaling both read
	 * these, so they are only valid after onCreate.
	 */
	public static int screenHeight;
	public static int screenWidth;

	public Button pickImageButton;
	public ImageView colorButton;
	public ImageView shadowButton;
	public ImageView gravityButton;
	public ImageView confirmButton;


	public RelativeLayout rootLayout;
	public LinearLayout inputContainer;
	public LinearLayout colorLayout;
	public LinearLayout topLayout;
	public Button doneButton,cameraButton,cancelButton;

	public FrameLayout cutoutFrame;
	public TextView previewText;


	public ImageView behindTextView;

	public TextView shadowLabel,sizeLabel,shadowXLabel,shadowYLabel;

	public ProgressDialog progressDialog;
	
	/**
	 * onPostExecute offers sharing only when this is non-empty and the task was created for
	 * sharing.
	 */
	public String sharePath = "";

	/**
	 * Sticker currently flagged in edit state; static, so it is shared across instances of this
	 * activity.
	 */
	public static StickerView3 selectedSticker;
	public TextInputDialog textInputDialog;

	/**
	 * Every sticker added by addSticker, in the order added.
	 */
	public ArrayList<View> stickerViews;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_view_txtsecond);
		rootLayout=(RelativeLayout) findViewById(R.id.itemseocnds);	
		rootLayout.setBackgroundColor(Color.parseColor("#08090a"));
		Intent i = getIntent();
		i.getIntExtra("number_frame", 0);
	
		backgroundView=new ImageView(this);
		Bitmap b=null;
		try {
						// A failed asset read is swallowed, leaving b null and the ImageView with
						// no bitmap.
						b = BitmapFactory.decodeStream(getAssets().open("Background/background_"+1 +".png"));

				} catch (IOException e) {
				}
					
		backgroundView.setImageBitmap(b);
		
		// creating the top layout
		Display display = getWindowManager().getDefaultDisplay();
		Main_acts_fontclass.screenWidth = display.getWidth();
		Main_acts_fontclass.screenHeight = display.getHeight();
		topLayout=new LinearLayout(this);
		ActionBar.LayoutParams topParams=new ActionBar.LayoutParams(Main_acts_fontclass.screenWidth, Main_acts_fontclass.screenWidth*(16)/16);
		topLayout.setX(0);
		topLayout.setY(Main_acts_fontclass.screenHeight/5-0);
		topLayout.setLayoutParams(topParams);
		topLayout.setBackgroundColor(Color.TRANSPARENT);

		// creating the color layout
		colorLayout=new LinearLayout(this);
		ActionBar.LayoutParams bottomParams=new ActionBar.LayoutParams(Main_acts_fontclass.screenWidth, Main_acts_fontclass.screenWidth*(16)/16);
		colorLayout.setX(0);
		colorLayout.setY(0);			
		colorLayout.setLayoutParams(bottomParams);
		colorLayout.setBackgroundColor(Color.parseColor("#98cfaf"));


             // The cutout frame is full width and 3/4 as tall, e.g. 1080 wide gives 1080x810.
             cutoutFrame=(FrameLayout) findViewById(R.id.frmatextviewcutouts);
             cutoutFrame.setY((int)(Main_acts_fontclass.screenHeight*0));
             cutoutFrame.setX(0);
             cutoutFrame.getLayoutParams().width=Main_acts_fontclass.screenWidth ;
             cutoutFrame.getLayoutParams().height=(int)(Main_acts_fontclass.screenWidth*3/4);
             cutoutFrame.setBackgroundColor(Color.TRANSPARENT);
             backgroundView.setOnClickListener(new BackgroundClickListener());


   		// adding the ImageView behind text
		behindTextView=new ImageView(this);
		behindTextView.setScaleType(ImageView.ScaleType.FIT_XY);
		ActionBar.LayoutParams paramsB=new ActionBar.LayoutParams((int)(Main_acts_fontclass.screenWidth),(int)(Main_acts_fontclass.screenWidth));
		// Shifts the square up by half the height difference so it is centred on the 3:4 frame,
		// e.g. 1080 wide: (1080-810)/2 = 135, so y = -135.
		behindTextView.setY(-(int)((Main_acts_fontclass.screenWidth-(Main_acts_fontclass.screenWidth*3/4))/2));
		behindTextView.setX(0);
		behindTextView.setLayoutParams(paramsB);

		String b1=null;
		// The intent extra picks the asset index, defaulting to 0 when absent; a missing asset is
		// swallowed and leaves the view empty.
		b1="Background/background_"+i.getIntExtra("id_background_behind_text",0)+".jpg";
		Bitmap b2=null;
		try {
			b2 = BitmapFactory.decodeStream(getAssets().open(b1));
		} catch (IOException e) {
		}
		behindTextView.setImageBitmap(b2);
		
		
	// create label views to align seekbars
		sizeLabel=new TextView(this);
		sizeLabel.setText("Size");
		sizeLabel.setTextColor(Color.WHITE);
		// Labels sit slightly above their bars (0.74 vs 0.75 and 0.67 vs 0.68 of the height); left
		// labels at 4% width, right ones at 54%.
		sizeLabel.setY((int)(Main_acts_fontclass.screenHeight*0.74));
        sizeLabel.setX((int)(Main_acts_fontclass.screenWidth*0.54)) ;
        rootLayout.addView(sizeLabel);
        
        shadowLabel=new TextView(this);
        shadowLabel.setText("Shadow");
        shadowLabel.setTextColor(Color.WHITE);
        shadowLabel.setY((int)(Main_acts_fontclass.screenHeight*0.74));
        shadowLabel.setX((int)(Main_acts_fontclass.screenWidth*0.04)) ;
        rootLayout.addView(shadowLabel);


        shadowYLabel=new TextView(this);
        shadowYLabel.setText("ShadowY");
        shadowYLabel.setTextColor(Color.WHITE);
        shadowYLabel.setY((int)(Main_acts_fontclass.screenHeight*0.67));
        shadowYLabel.setX((int)(Main_acts_fontclass.screenWidth*0.54)) ;
        rootLayout.addView(shadowYLabel);

        shadowXLabel=new TextView(this);
        shadowXLabel.setText("ShadowX");
        shadowXLabel.setTextColor(Color.WHITE);
        shadowXLabel.setY((int)(Main_acts_fontclass.screenHeight*0.67));
        shadowXLabel.setX((int)(Main_acts_fontclass.screenWidth*0.04)) ;
        rootLayout.addView(shadowXLabel);
    
	// add seek bar for text size
		SeekBar sizeSeekBar=new SeekBar(this);
		// Range 0..200 is used directly as the text size; start value 70 matches the preview's
		// initial size.
		sizeSeekBar.setMax(200);
		sizeSeekBar.setProgress(70);
		rootLayout.addView(sizeSeekBar);

        // Each bar is 48% of the width, so a left bar at x 0 and a right bar at x 50% fit side by
        // side.
        RelativeLayout.LayoutParams seekParams=new RelativeLayout.LayoutParams(new ViewGroup.LayoutParams(Main_acts_fontclass.screenWidth*48/100, Main_acts_fontclass.screenHeight/20));
        sizeSeekBar.setY((int)(Main_acts_fontclass.screenHeight*.75));
        sizeSeekBar.setX((int)(Main_acts_fontclass.screenWidth*0.5)) ;
        sizeSeekBar.setLayoutParams(seekParams);

        sizeSeekBar.setOnSeekBarChangeListener(new TextSizeListener());

        // adding seek bar for shadow layer radius
        SeekBar shadowRadiusSeekBar=new SeekBar(this);
        // Radius range 0..20.
        shadowRadiusSeekBar.setMax(20);
        shadowRadiusSeekBar.setProgress(3);
        rootLayout.addView(shadowRadiusSeekBar);
         seekParams=new RelativeLayout.LayoutParams(new ViewGroup.LayoutParams(Main_acts_fontclass.screenWidth*48/100, Main_acts_fontclass.screenHeight/20));
        shadowRadiusSeekBar.setY((int)(Main_acts_fontclass.screenHeight*.75));
        shadowRadiusSeekBar.setLayoutParams(seekParams);
        shadowRadiusSeekBar.setOnSeekBarChangeListener(new ShadowRadiusListener());

     // adding seek bar for shadow x offset
        SeekBar shadowXSeekBar=new SeekBar(this);
        // Progress p becomes offset p-15 in ShadowXListener, so 0..30 covers -15..15. The listener
        // is attached after setProgress, so the initial 17 does not change shadowDx.
        shadowXSeekBar.setMax(30);
        shadowXSeekBar.setProgress(17);
        rootLayout.addView(shadowXSeekBar);
         seekParams=new RelativeLayout.LayoutParams(new ViewGroup.LayoutParams(Main_acts_fontclass.screenWidth*48/100, Main_acts_fontclass.screenHeight/20));
        shadowXSeekBar.setY((int)(Main_acts_fontclass.screenHeight*.68));
        shadowXSeekBar.setLayoutParams(seekParams);
        shadowXSeekBar.setOnSeekBarChangeListener(new ShadowXListener());

     // adding seek bar for shadow y offset
        SeekBar shadowYSeekBar=new SeekBar(this);
        shadowYSeekBar.setMax(30);
        shadowYSeekBar.setProgress(17);
        rootLayout.addView(shadowYSeekBar);
         seekParams=new RelativeLayout.LayoutParams(new ViewGroup.LayoutParams(Main_acts_fontclass.screenWidth*48/100, Main_acts_fontclass.screenHeight/20));
        shadowYSeekBar.setX((int)(Main_acts_fontclass.screenWidth*0.5)) ;
        shadowYSeekBar.setY((int)(Main_acts_fontclass.screenHeight*.68));
        shadowYSeekBar.setLayoutParams(seekParams);
        shadowYSeekBar.setOnSeekBarChangeListener(new ShadowYListener());

    // adding text preview
        previewText=new TextView(this);
        previewText.setPaintFlags(0);
        previewText.setText("Abc");
        previewText.setTextSize(70);
        previewText.setTextColor(Color.WHITE);
        previewText.setGravity(Gravity.CENTER);
        previewText.setOnClickListener(new PreviewTextClickListener());
        // Asset paths are relative to the asset root; luv1.otf is the same file the font list uses
        // for position 1.
        previewText.setTypeface(Typeface.createFromAsset(getAssets(), "assets/luv1" + ".otf"));
        previewText.setShadowLayer(0,5,5,Color.BLACK);
         // Preview fills the cutout frame exactly (width x width*3/4), so gravity changes move
         // text within the frame.
         paramsB=new ActionBar.LayoutParams(Main_acts_fontclass.screenWidth, Main_acts_fontclass.screenWidth*3/4);
        previewText.setLayoutParams(paramsB);
        previewText.setGravity(Gravity.CENTER);
        cutoutFrame.addView(previewText);

  // adding the gallery button   
		pickImageButton=new Button(this);
		// Top buttons are a twelfth of the height tall with a 400:237 aspect, e.g. height 1920
		// gives h=160, w=400*160/237=270.
		int h=Main_acts_fontclass.screenHeight/12;	
		int w=400*h/237;		
		ActionBar.LayoutParams paramsb=new ActionBar.LayoutParams(w, h);
		// Centres the button in the first quarter of the width; the other buttons add 1/4, 2/4 and
		// 3/4 of the width. With width 1080 and w 270 the offsets are 0, 270, 540, 810.
		pickImageButton.setX((Main_acts_fontclass.screenWidth/4-w)/2-0);
		pickImageButton.setY(0);
		pickImageButton.setLayoutParams(paramsb);
		pickImageButton.setBackgroundResource(R.drawable.erroebuttontextdum);
		pickImageButton.setOnClickListener(new GalleryListener());
	// โหลดcameras
		cameraButton=new Button(this);	
		cameraButton.setX((Main_acts_fontclass.screenWidth/4-w)/2+(Main_acts_fontclass.screenWidth*1/4));
		cameraButton.setY(0);
		cameraButton.setLayoutParams(paramsb);
		cameraButton.setBackgroundResource(R.drawable.erroebuttontextdum);
		cameraButton.setOnClickListener(new CameraListener());
	// ยกเลิก
		cancelButton = new Button(this);
		cancelButton.setX((Main_acts_fontclass.screenWidth/4-w)/2+(Main_acts_fontclass.screenWidth*2/4));
		cancelButton.setY(0);
		cancelButton.setLayoutParams(paramsb);
		cancelButton.setBackgroundResource(R.drawable.erroebuttontextdum);
		cancelButton.setOnClickListener(new CancelListener());
		
	// // บันทึกรูป
		doneButton=new Button(this);
		doneButton.setX((Main_acts_fontclass.screenWidth/4-w)/2+(Main_acts_fontclass.screenWidth*3/4));
		doneButton.setY(0);
		doneButton.setLayoutParams(paramsb);
		doneButton.setBackgroundResource(R.drawable.erroebuttontextdum);
		// Shares (isShare true) after capture; the selected sticker's edit flag is turned off
		// first so the capture is taken with it false.
		doneButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(selectedSticker!=null){
					selectedSticker.setInEdit(false);
				}
				int xxx=Main_acts_fontclass.screenHeight;
				// captureView runs on the UI thread here, before the task starts; only the handoff
				// to GlobalAppData happens in the background.
				SaveTask task = new SaveTask(captureView(cutoutFrame),true);
				task.execute();
			}
		});
		// adding the shadow button
				shadowButton=new ImageView(this);
				// Bottom button sizes come from the height: with 1920, h2=137, w2=400*137/218=251
				// and height 1920/18=106. Centering uses w3=400*(1920/13)/218=269 instead.
				int hj=Main_acts_fontclass.screenHeight;
				int h2=hj/14;	
				int w2=400*h2/218;		
				ActionBar.LayoutParams paramsH=new ActionBar.LayoutParams(w2, hj/18);
				// the bottom buttons are centred using a width based on a 13th of the screen height
				int w3=400*(hj/13)/218;
				shadowButton.setX((Main_acts_fontclass.screenWidth*1/4-w3)/2+(Main_acts_fontclass.screenWidth*1/4));
				// Bottom row y is height - height/9.5, e.g. 1920 - 202.1 = 1717.9.
				shadowButton.setY((float)((double)Main_acts_fontclass.screenHeight-(double)Main_acts_fontclass.screenHeight/9.5));	
				shadowButton.setLayoutParams(paramsH);
				shadowButton.setImageResource(R.drawable.drw_sahdwo);
				shadowButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						final boolean alone=true;
						// Opens the color dialog with a shadow listener; the third argument is
						// true here and false for the font color button.
						ShadowColorListener listener= new ShadowColorListener(Main_acts_fontclass.this);
						new AmbilWarnaDialog(Main_acts_fontclass.this,pickerColor,alone,listener).show();
					}
				});
         // adding the alignment button
				gravityButton=new ImageView(this);	
				gravityButton.setX((Main_acts_fontclass.screenWidth*1/4-w3)/2+(Main_acts_fontclass.screenWidth*2/4));
				gravityButton.setY((float)((double)Main_acts_fontclass.screenHeight-(double)Main_acts_fontclass.screenHeight/9.5));
				gravityButton.setLayoutParams(paramsH);
				gravityButton.setImageResource(R.drawable.drw_gravitys);
				gravityButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Three dialog buttons map to RIGHT, CENTER and LEFT gravity on the
						// preview text.
						AlertDialog alertDialogBuilder = new AlertDialog.Builder(Main_acts_fontclass.this).create();
						alertDialogBuilder.setTitle("Gravity Position");
						alertDialogBuilder.setButton(DialogInterface.BUTTON_POSITIVE, "RIGHT", new GravityRightListener());
						alertDialogBuilder.setButton( DialogInterface.BUTTON_NEGATIVE, "CENTER", new GravityCenterListener());
						alertDialogBuilder.setButton( DialogInterface.BUTTON_NEUTRAL, "LEFT", new GravityLeftListener());
						alertDialogBuilder.show();
					}

					public class GravityLeftListener implements DialogInterface.OnClickListener {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							previewText.setGravity(Gravity.LEFT);
						}
					}

					public class GravityCenterListener implements DialogInterface.OnClickListener {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							previewText.setGravity(Gravity.CENTER);
						}
					}

					public class GravityRightListener implements DialogInterface.OnClickListener {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							previewText.setGravity(Gravity.RIGHT);
						}
					}
				});
			// adding the done button
				confirmButton=new ImageView(this);	
				confirmButton.setX((Main_acts_fontclass.screenWidth*1/4-w3)/2+(Main_acts_fontclass.screenWidth*3/4));
				confirmButton.setY((float)((double)Main_acts_fontclass.screenHeight-(double)Main_acts_fontclass.screenHeight/9.5));
				confirmButton.setLayoutParams(paramsH);
				confirmButton.setImageResource(R.drawable.drw_textdone);	
				ViewGroup.MarginLayoutParams marginParams=(ViewGroup.MarginLayoutParams) confirmButton.getLayoutParams();
				confirmButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Caches the capture without sharing, so onPostExecute ends in finish().
						SaveTask task = new SaveTask(captureView(cutoutFrame),false);
						task.execute();  

						// These writes run in this click, before onPostExecute can run on the UI
						// thread, so the flag and preference are set before finish().
						GlobalAppData.isVisible=true;
						 SharedPreferences.Editor   loveActvity = PreferenceManager.getDefaultSharedPreferences(Main_acts_fontclass.this).edit();
						 loveActvity.putBoolean("com.tai.cutout.bubble_id.true",true);
						 loveActvity.apply();
				}});
				
				
				// creating the adapter for horizontal scroll view

				Main_acts_fontviewhoris fontsList=(Main_acts_fontviewhoris)findViewById(R.id.horiscrolviewsautos);
				fontsList.setBackgroundColor(Color.parseColor("#08090a"));
				// Clicking an item sets the preview typeface using the same position-to-file
				// mapping as fontAdapter.
				fontsList.setOnItemClickListener(new FontListClickListener());

				
				
				DisplayMetrics metrics;
				 metrics=this.getResources().getDisplayMetrics();
				float dp;
				// dp is the screen height in density-independent pixels, so screenHeight/dp is
				// about the density.
				dp = (float)metrics.heightPixels/(float)metrics.density;		
				   
				// fontAdapter is a field initializer, so it already exists when onCreate runs.
				fontsList.setAdapter(fontAdapter);
				  fontsList.setBackgroundColor(Color.parseColor(getString(R.color.colorresoure_grys)));
				  // Places the list above the bottom row: e.g. height 1920 at density 3 gives dp
				  // 640 and y = 1920 - 160 - 3*60 = 1580.
				  fontsList.setY(screenHeight-(screenHeight/12)-(screenHeight/dp)*60);
						    
				
				// creating the input controls
				inputContainer=new LinearLayout(this);
				// 95% wide and centred: x = (width - 0.95*width)/2.
				ActionBar.LayoutParams inputViewParams=new ActionBar.LayoutParams((int)(Main_acts_fontclass.screenWidth*0.95),Main_acts_fontclass.screenHeight/5);
				inputContainer.setX( (int)(Main_acts_fontclass.screenWidth-(Main_acts_fontclass.screenWidth*0.95))/2);
				// y equals the cutout frame's height, so the input starts right below the frame.
				inputContainer.setY( Main_acts_fontclass.screenWidth*3/4);
				inputContainer.setLayoutParams(inputViewParams);
				inputContainer.setBackgroundResource(R.drawable.texterroeselctore);
				
				final EditText input=new EditText(this);
											input.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
											input.setBackgroundColor(Color.TRANSPARENT);
											input.clearComposingText();
						input.setLayoutParams(inputViewParams);
						input.setHint("Enter your name");
				// Copies each edit straight into the preview text, so the two stay equal while
				// typing.
				input.addTextChangedListener(new TextWatcher() {
							@Override
							public void onTextChanged(CharSequence s, int start, int before, int count) {
											input.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
											input.setBackgroundColor(Color.TRANSPARENT);
											input.clearComposingText();
							previewText.setText(input.getText());
							}
							@Override
							public void beforeTextChanged(CharSequence s, int start, int count, int after) {
							}
							@Override
							public void afterTextChanged(Editable edit) {
							}
						});
				inputContainer.addView(input);
                // adding the color button
        		colorButton=new ImageView(this);	
        		colorButton.setX((Main_acts_fontclass.screenWidth*1/4-w3)/2+(Main_acts_fontclass.screenWidth*0/4));
        		colorButton.setY((float)((double)Main_acts_fontclass.screenHeight-(double)Main_acts_fontclass.screenHeight/9.5));	
        		
        		colorButton.setLayoutParams(paramsH);
        		colorButton.setImageResource(R.drawable.drw_colomins);
        		colorButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                     // Same color dialog, but the font color listener receives the choice.
                     final boolean alone=false;
                     FontColorListener listener= new FontColorListener(Main_acts_fontclass.this);
                     new AmbilWarnaDialog(Main_acts_fontclass.this,pickerColor,alone,listener).show();
                }
            });




				// adding all views to layout

				
				rootLayout.addView(shadowButton);
				rootLayout.addView(gravityButton);
                rootLayout.addView(colorButton);
				rootLayout.addView(confirmButton);
				rootLayout.addView(behindTextView);
			    rootLayout.addView(inputContainer);
	// adding the cutout frame at last
				rootLayout.removeView(cutoutFrame);
	  			rootLayout.addView(cutoutFrame);
				  stickerViews = new ArrayList<>();
           // Tapping the preview opens this dialog; a confirmed string replaces the preview text.
           textInputDialog = new TextInputDialog(this);
            textInputDialog.listener = new InputConfirmListener() {
                @Override
                public void onConfirm(String text) {
                    previewText.setText(text);
                }
            };
                   backgroundView.setBackgroundColor(Color.rgb(100, 100, 50));
	}

    /**
     * Tapping the background turns off the selected sticker's edit flag.
     */
    public class BackgroundClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if(selectedSticker!=null){
                selectedSticker.setInEdit(false);
            }
            int xxx=Main_acts_fontclass.screenHeight;
        }
    }



    /**
     * Renders a view into a new ARGB_8888 bitmap of its current size; the view must already be
     * laid out, since Bitmap.createBitmap throws for a zero width or height.
     */
    public static Bitmap captureView(View inputView) {
        Bitmap returnedBitmap =  Bitmap.createBitmap(inputView.getWidth(), inputView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        // Paints the view's background first, or white when it has none, then draws the view
        // itself over it.
        Drawable bgDrawable =inputView.getBackground();
        if (bgDrawable!=null) {
            bgDrawable.draw(canvas);
        }
        else{
            canvas.drawColor(Color.WHITE);
        }
        inputView.draw(canvas);
        return returnedBitmap;
    }

    /**
     * Adds a bitmap sticker filling the cutout frame, records it, and moves the edit flag to it,
     * so only the newest sticker is left with setInEdit(true).
     */
    public final void addSticker(Bitmap textBmp) {
        final StickerView3 stickerView = new StickerView3(this);
        stickerView.setImageBitmap(textBmp);
        stickerView.setOperationListener(new StickerView3.StickerListener() {
        });


        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        cutoutFrame.addView(stickerView, layoutParams);
        stickerViews.add(stickerView);

        if (selectedSticker != null) {
            selectedSticker.setInEdit(false);
        }
        selectedSticker = stickerView;
        selectedSticker.setInEdit(true);
    }

    @Override
	public void onDestroy() {
		super.onDestroy();
							System.gc();
							
	}





    /** Hands a confirmed text from the text dialog to the preview. */
    public interface InputConfirmListener extends TextInputDialog.ConfirmListener {
        void onConfirm(String text);
    }

    /**
     * Opens the text dialog when the preview is tapped.
     */
    public class PreviewTextClickListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			textInputDialog.show();
			}
	}

	public class GalleryListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			Intent intent;
			intent = new Intent(Intent.ACTION_PICK,android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			intent = Intent.createChooser(intent, "Select Picture");
			// Request code 4 is handled by the photoType == 4 branch of onActivityResult.
			startActivityForResult(intent, 4);
		}
	}


	public class CameraListener implements OnClickListener {
		@Override
		public void onClick(View view) {
            Intent intentCamera = new Intent("android.media.action.IMAGE_CAPTURE");
            // This path must match the one read back in the photoType == 2 branch, since the
            // camera writes the photo there.
            File file = new File(Environment.getExternalStorageDirectory() + File.separator + "image.jpg");
            // The FileProvider authority comes from a string resource and must match the provider
            // declared for the app.
            intentCamera.putExtra("output", FileProvider.getUriForFile(Main_acts_fontclass.this, getString(R.string.file_provider_authority), file));
            startActivityForResult(intentCamera, 2);
		}
	}
	public class CancelListener implements OnClickListener {
		@Override
		public void onClick(View v) {
		}
	}

	
	class FontListClickListener implements android.widget.AdapterView.OnItemClickListener {		
		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int selected, long arg3) {		
				Typeface	typefacel=null;
				// Positions 2, 5, 6, 7, 9, 10 load .ttf and 0, 1, 3, 4, 8 load .otf, e.g. 3 gives
				// "assets/luv3.otf"; any other position falls back to .TTF.
				if(selected==2||selected==5||selected==6||selected==7||selected==9||selected==10){
					typefacel= Typeface.createFromAsset(getAssets(), "assets/luv" + selected + ".ttf");
				}else{
				if(selected==0||selected==1||selected==3||selected==4||selected==8){
					typefacel= Typeface.createFromAsset(getAssets(), "assets/luv" + selected + ".otf");
				}else{
					typefacel= Typeface.createFromAsset(getAssets(), "assets/luv" + selected + ".TTF");
				}
				}

					previewText.setTypeface(typefacel);
		}
		
	}
	 public class TextSizeListener implements SeekBar.OnSeekBarChangeListener {

		@Override
		public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
			// Progress is applied as the text size unchanged.
			previewText.setTextSize(arg1);
		}

		@Override
		public void onStartTrackingTouch(SeekBar arg0) {
		}

		@Override
		public void onStopTrackingTouch(SeekBar arg0) {
		}
	}
	
	public class ShadowRadiusListener implements SeekBar.OnSeekBarChangeListener {

		@Override
		public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
			// Stores the radius so the offset listeners reuse it.
			shadowRadius=arg1;
			previewText.setShadowLayer(arg1,shadowDx,shadowDy,shadowColor);
		}

		@Override
		public void onStartTrackingTouch(SeekBar arg0) {
		}

		@Override
		public void onStopTrackingTouch(SeekBar arg0) {
		}
	}
	public class ShadowXListener implements SeekBar.OnSeekBarChangeListener {

		@Override
		public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
			// Maps 0..30 to -15..15, e.g. progress 20 gives an offset of 5.
			shadowDx=arg1-15;
			previewText.setShadowLayer(shadowRadius,shadowDx,shadowDy,shadowColor);
		}

		@Override
		public void onStartTrackingTouch(SeekBar arg0) {
		}

		@Override
		public void onStopTrackingTouch(SeekBar arg0) {
		}
	}
	
	public class ShadowYListener implements SeekBar.OnSeekBarChangeListener {

		@Override
		public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
			// Same mapping as the X offset, applied to the vertical offset.
			shadowDy=arg1-15;
			previewText.setShadowLayer(shadowRadius,shadowDx,shadowDy,shadowColor);
		}

		@Override
		public void onStartTrackingTouch(SeekBar arg0) {
		}

		@Override
		public void onStopTrackingTouch(SeekBar arg0) {
		}
	}
	
	/**
	 * Moves a captured bitmap into GlobalAppData while a progress dialog shows, then shares or
	 * finishes; create it on the UI thread, since the constructor shows the dialog.
	 */
	public class

			SaveTask extends AsyncTask<Void, Void, Void> {
		public Bitmap bitmap;
		public boolean isShare;
		
		public SaveTask(Bitmap bitmap,boolean isShare) {
			this.bitmap = bitmap;
			this.isShare=isShare;
			progressDialog = new ProgressDialog(Main_acts_fontclass.this);
			progressDialog.setMessage("Loading..");
			progressDialog.show();
		}
		
		@Override
		public Void doInBackground(Void... params) {
			// Stores the bitmap in a static field for other screens to read.
			GlobalAppData.cachedBitmap = bitmap;
			
			return null;
		}

		@Override
		public void onPostExecute(Void result) {
			super.onPostExecute(result);
			progressDialog.dismiss();
			// Sharing returns early and keeps the activity open; every other case finishes it.
			if (!sharePath.equals("") && isShare) {
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("image/*");

				shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
				shareIntent.putExtra(Intent.EXTRA_TEXT, "Here is the share content body");
				Uri screenshotUri = Uri.fromFile(new File(sharePath));
				shareIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
				startActivity(Intent.createChooser(shareIntent, "Share via"));
				return;
			}
			
			finish();
		}
	}
	
	
			/**
			 * Rescales to a 500-pixel shorter side and adds a white border. E.g. 1000x750 becomes
			 * 500x375, then 666x500, then 706x540 with border 20; 600x900 becomes 500x750 twice,
			 * then 540x790.
			 */
			public Bitmap addBorder( Bitmap bitmap, int borderSize) {
				Bitmap bmp = Bitmap.createScaledBitmap(bitmap, 500, bitmap.getHeight() * 500 / bitmap.getWidth(), false);
				// Portrait images stay 500 wide; landscape ones are rescaled so the height is 500.
				if (bmp.getWidth() < bmp.getHeight()) {
					bmp = Bitmap.createScaledBitmap(bmp, 500, bmp.getHeight() * 500 / bmp.getWidth(), false);
				} else if (bmp.getWidth() > bmp.getHeight()) {
				   	bmp = Bitmap.createScaledBitmap(bmp, bmp.getWidth() * 500 / bmp.getHeight(), 500, false);
				}
				// The new bitmap is borderSize larger on every side; the white fill shows only in
				// that margin.
				Bitmap bmpWithBorder = Bitmap.createBitmap(bmp.getWidth() +borderSize*2, bmp.getHeight() + borderSize*2, bmp.getConfig());
				Canvas canvas = new Canvas(bmpWithBorder);
				canvas.drawColor(Color.WHITE);
				canvas.drawBitmap(bmp, borderSize, borderSize, null);
				return bmpWithBorder;
				}
		
	
		/**
		 * photoType is the request code. The two 2000 checks run before the RESULT_OK check, so
		 * those result codes finish the activity even though they are not RESULT_OK.
		 */
		@Override
		public void onActivityResult(int photoType, int resultCode, Intent data) {
			if (resultCode == 2000
					&& photoType == 2000) {
				finish();
			}
			if (resultCode == 4000 && photoType == 2000) {
				setResult(4000);
				finish();
			}
			if (resultCode != RESULT_OK) {
								return;
							}
								if (photoType== 1) {
					 	imagePath = getPathFromUri(data.getData());
                     if (imagePath != null) {
                                      Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                        int w=bitmap.getWidth();
                    	int h=bitmap.getHeight();
                    	float imageRatio =(float) w/h;
							if (bitmap.getWidth() > screenWidth) {
								bitmap = Bitmap.createScaledBitmap(bitmap, screenWidth, (int)(screenWidth/imageRatio), false);
							}
					}
				}
				if (photoType == 2) {
					// Reads the file the camera intent was told to write.
					String path = new File(android.os.Environment.getExternalStorageDirectory() +File.separator +"image.jpg").getAbsolutePath();
					BitmapFactory.Options options = new BitmapFactory.Options();
					// reading only the bounds first to pick a sample size
					options.inJustDecodeBounds = true;
					BitmapFactory.decodeFile(path, options);
					int height = options.outHeight;
					int width = options.outWidth;
					options.inPreferredConfig = Bitmap.Config.RGB_565;
					// Sample size keeps the height near 700 and the width at most 1000, e.g.
					// 4000x3000: round(3000/700)=4, and 4000/4=1000 is not above 1000, so 4.
					// 2400x600: height fits, 2400>1000 gives round(2.4)=2.
					int REQUIRED_SIZE=700;
					int REQUIRED_SIZE2=1000;
					int inSampleSize = 1;
					if (height > REQUIRED_SIZE) {
						inSampleSize = Math.round((float) height/ (float) REQUIRED_SIZE);
					}
					if ((width / inSampleSize) > REQUIRED_SIZE2) {
						inSampleSize = Math.round((float) width/ (float) REQUIRED_SIZE2);
					}
					options.inSampleSize = inSampleSize;
					// inJustDecodeBounds set to false to load the actual bitmap
					options.inJustDecodeBounds = false;
					// this bitmap is our new resized bitmap
					Bitmap bitmap = BitmapFactory.decodeFile(path, options);
					// The decoded photo gets the 500-pixel scaling and 20-pixel border, then
					// becomes the selected sticker.
					Bitmap bitmap2=addBorder(bitmap,20);
					addSticker(bitmap2);
				}
				
				

				if (photoType == 3) {
								 imagePath = getPathFromUri(data.getData());
				                    if (imagePath != null) {
				                                     Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
											int w=bitmap.getWidth();
				                 	int h=bitmap.getHeight();
												float xscale=1;
												float yscale=1;

						// Forces a 900x900 square before blurring; with scales of 1 the second
						// rescale keeps that size.
						int ngr = 900;

						bitmap = Bitmap.createScaledBitmap(bitmap, ngr, ngr, false);
						bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * xscale),
								Math.round(bitmap.getHeight() * yscale), false);

						// stack blur with a radius of 40 pixels
						Bitmap blurred = bitmap.copy(bitmap.getConfig(), true);
						int width = blurred.getWidth();
						int height = blurred.getHeight();
						int pixelCount = width * height;
						// Pixels are read once; the first pass writes separate red, green and blue
						// arrays, and the second writes back into pixels, keeping each original
						// alpha.
						int[] pixels = new int[pixelCount];
						blurred.getPixels(pixels, 0, width, 0, 0, width, height);
						int maxX = width - 1;
						int maxY = height - 1;
						int[] red = new int[pixelCount];
						int[] green = new int[pixelCount];
						int[] blue = new int[pixelCount];
						// One array serves both passes: edge columns in the first, edge row
						// offsets in the second, so it needs the larger of width and height.
						int[] edge = new int[Math.max(width, height)];
						// Weights 41-|k| for k in -40..40 sum to 41*41 = 1681, so this table
						// divides a weighted sum by 1681. Its size, 256*1681, covers the largest
						// sum, 255*1681; e.g. a flat 200 gives 336200 and maps back to 200.
						int[] divide = new int[430336];
						for (int k = 0; k < 430336; k++) {
							divide[k] = k / 1681;
						}
						// Circular buffer of the 81 colors in the current window, one slot per
						// offset -40..40.
						int[][] stack = new int[81][3];
						int index = 0;
						int rowStart = 0;
						// horizontal pass
						for (int y = 0; y < height; y++) {
							int rSum = 0;
							int gSum = 0;
							int bSum = 0;
							int rOutSum = 0;
							int gOutSum = 0;
							int bOutSum = 0;
							int rInSum = 0;
							int gInSum = 0;
							int bInSum = 0;
							// Fills the window at each row start; columns left of 0 are clamped to
							// column 0, so the edge pixel is repeated.
							for (int k = -40; k <= 40; k++) {
								int pixel = pixels[Math.min(maxX, Math.max(k, 0)) + index];
								int[] entry = stack[k + 40];
								entry[0] = (pixel & 0xff0000) >> 16;
								entry[1] = (pixel & 0xff00) >> 8;
								entry[2] = pixel & 0xff;
								int weight = 41 - Math.abs(k);
								rSum += entry[0] * weight;
								gSum += entry[1] * weight;
								bSum += entry[2] * weight;
								// Entries at offsets up to 0 (41 of them) go in the out-sum and
								// the 40 to the right in the in-sum; sliding uses these instead of
								// summing 81 entries again.
								if (k > 0) {
									rInSum += entry[0];
									gInSum += entry[1];
									bInSum += entry[2];
								} else {
									rOutSum += entry[0];
									gOutSum += entry[1];
									bOutSum += entry[2];
								}
							}
							int stackPointer = 40;
							for (int x = 0; x < width; x++) {
								// The weighted sum divided by 1681 is the blurred value at this x.
								red[index] = divide[rSum];
								green[index] = divide[gSum];
								blue[index] = divide[bSum];
								// Subtracting the out-sum lowers every left-side weight by one as
								// the window slides right.
								rSum -= rOutSum;
								gSum -= gOutSum;
								bSum -= bOutSum;
								// The slot 40 behind the pointer holds the oldest entry; it leaves
								// the out-sum and is reused for the incoming pixel.
								int[] entry = stack[(stackPointer - 40 + 81) % 81];
								rOutSum -= entry[0];
								gOutSum -= entry[1];
								bOutSum -= entry[2];
								// Entering columns x+41, clamped to the last column, are computed
								// on the first row and reused for all rows.
								if (y == 0) {
									edge[x] = Math.min(x + 40 + 1, maxX);
								}
								int pixel = pixels[edge[x] + rowStart];
								entry[0] = (pixel & 0xff0000) >> 16;
								entry[1] = (pixel & 0xff00) >> 8;
								entry[2] = pixel & 0xff;
								rInSum += entry[0];
								gInSum += entry[1];
								bInSum += entry[2];
								// Adding the in-sum raises every right-side weight by one,
								// completing the shift.
								rSum += rInSum;
								gSum += gInSum;
								bSum += bInSum;
								// The new centre entry moves from the in-sum to the out-sum, since
								// it now sits at offset 0.
								stackPointer = (stackPointer + 1) % 81;
								entry = stack[stackPointer];
								rOutSum += entry[0];
								gOutSum += entry[1];
								bOutSum += entry[2];
								rInSum -= entry[0];
								gInSum -= entry[1];
								bInSum -= entry[2];
								index++;
							}
							rowStart += width;
						}
						// vertical pass
						for (int x = 0; x < width; x++) {
							// Starts 40 rows above the top; Math.max clamps those rows to row 0.
							int offset = -40 * width;
							int rSum = 0;
							int gSum = 0;
							int bSum = 0;
							int rOutSum = 0;
							int gOutSum = 0;
							int bOutSum = 0;
							int rInSum = 0;
							int gInSum = 0;
							int bInSum = 0;
							for (int k = -40; k <= 40; k++) {
								int position = Math.max(0, offset) + x;
								int[] entry = stack[k + 40];
								entry[0] = red[position];
								entry[1] = green[position];
								entry[2] = blue[position];
								int weight = 41 - Math.abs(k);
								rSum += red[position] * weight;
								gSum += green[position] * weight;
								bSum += blue[position] * weight;
								if (k > 0) {
									rInSum += entry[0];
									gInSum += entry[1];
									bInSum += entry[2];
								} else {
									rOutSum += entry[0];
									gOutSum += entry[1];
									bOutSum += entry[2];
								}
								// Moves to the next row while filling the window.
								if (k < maxY) {
									offset += width;
								}
							}
							int stackPointer = 40;
							int position = x;
							for (int y = 0; y < height; y++) {
								// Writes the final color into the original pixel array, keeping
								// its alpha byte.
								pixels[position] = (pixels[position] & 0xff000000) | (divide[rSum] << 16) | (divide[gSum] << 8) | divide[bSum];
								rSum -= rOutSum;
								gSum -= gOutSum;
								bSum -= bOutSum;
								int[] entry = stack[(stackPointer - 40 + 81) % 81];
								rOutSum -= entry[0];
								gOutSum -= entry[1];
								bOutSum -= entry[2];
								// Row offsets of entering pixels, y+41 clamped to the last row,
								// are computed for the first column and reused for the rest.
								if (x == 0) {
									edge[y] = Math.min(y + 41, maxY) * width;
								}
								int source = edge[y] + x;
								entry[0] = red[source];
								entry[1] = green[source];
								entry[2] = blue[source];
								rInSum += entry[0];
								gInSum += entry[1];
								bInSum += entry[2];
								rSum += rInSum;
								gSum += gInSum;
								bSum += bInSum;
								stackPointer = (stackPointer + 1) % 81;
								entry = stack[stackPointer];
								rOutSum += entry[0];
								gOutSum += entry[1];
								bOutSum += entry[2];
								rInSum -= entry[0];
								gInSum -= entry[1];
								bInSum -= entry[2];
								position += width;
							}
						}
						// The blurred square replaces the background image.
						blurred.setPixels(pixels, 0, width, 0, 0, width, height);
							backgroundView.setImageBitmap(blurred);
					
										
				                    }
				}
				
				 // Gallery picks downscale to the screen width when wider, keeping the aspect
				 // ratio, e.g. 2160x1620 on a 1080-wide screen becomes 1080x810; they then get the
				 // border and become a sticker.
				 if (photoType == 4) {
				                     imagePath = getPathFromUri(data.getData());
				                     if (imagePath != null) {
				                                                      Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
									// An undecodable file ends handling with no sticker added.
									if (bitmap == null) {
										return;
									}
									int w=bitmap.getWidth();
				                    	int h=bitmap.getHeight();
				                    	float imageRatio =(float) w/h;
									if (bitmap.getWidth() > screenWidth) {
												bitmap = Bitmap.createScaledBitmap(bitmap, screenWidth, (int)(screenWidth/imageRatio), false);
											}
						Bitmap bitmap2=addBorder(bitmap,20);
										addSticker(bitmap2);
				                    }
				                     
				}
											
	}
		 
		 /**
		  * Resolves a content URI to a file path through the media store's data column; when the
		  * query returns no cursor, the URI's own path is used.
		  */
		 public String getPathFromUri( Uri contentUri) {
		 		String res =null;
		 		Cursor cursor = getContentResolver().query(contentUri, new String[]{MediaStore.Images.Media.DATA}, null,null,null);
		 		if (cursor==null) {
		 			return contentUri.getPath();
		 		} 
		 		cursor.moveToFirst();
		 		int idx = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);   
		 		res = cursor.getString(idx);
		 		cursor.close();
		 		return res;
		 	}
		   
		 
		  public String imagePath;
		  /**
		   * Lists 11 font samples, one per position 0..10; each row is inflated anew and styled
		   * with the same position-to-file mapping as FontListClickListener.
		   */
		  public BaseAdapter fontAdapter = new BaseAdapter() {
				@SuppressLint({"ViewHolder", "InflateParams"})
				@Override		
				public View getView(int selected, View convertView, ViewGroup parent) {

					   View		rowvieww=LayoutInflater.from(parent.getContext()).inflate(R.layout.my_view_textthee, null);
					          TextView	textView=  (TextView) rowvieww.findViewById(R.id.gallerytextvies);
									  	Typeface typefacel=null;
					if(selected==2||selected==5||selected==6||selected==7||selected==9||selected==10){
						typefacel= Typeface.createFromAsset(getAssets(), "assets/luv" + selected + ".ttf");
					}else{
					if(selected==0||selected==1||selected==3||selected==4||selected==8){
						typefacel= Typeface.createFromAsset(getAssets(), "assets/luv" + selected + ".otf");
					}else{
						typefacel= Typeface.createFromAsset(getAssets(), "assets/luv" + selected + ".TTF");
					}
							}

					  	textView.setTypeface(typefacel);
					  	// The row's text view takes its position as its id.
					  	textView.setId(selected);
				return rowvieww; 
					}
				
		        @Override
		        public Object getItem(int position) {
		            return null;
		        }

		        @Override

		        public long getItemId(int position) {
		            return 0;

		          }

		        @Override
		        public int getCount() {

		        	// Must match the number of font assets reachable through the mapping above.
		        	return  11;
		            
		        }
		    };

}
