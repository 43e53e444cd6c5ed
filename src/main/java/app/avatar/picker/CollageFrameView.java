/*
 * Frame view that inflates its own child layout, shows BitmapHolder.firstBitmap in its image view,
 * and stores the position, scale and frame id values that callers set. It records its measured
 * size after each measure pass.
 */
package app.avatar.picker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fennofen.cartoonavtar.BitmapHolder;
import com.fennofen.cartoonavtar.OutFitActivity;
import com.fennofen.cartoonavtar.R;

@SuppressLint("NewApi")
public class CollageFrameView extends FrameLayout {

	private float posX;
	private float posY;
	private int frame_id;
	public float scale;

	/**
	 * These stay -1 until the first onMeasure call fills them.
	 */
	int measuredWidth = -1;
	int measuredHeight = -1;

	ImageView imageView;
	Context context;
	Activity activity;
	public CollageFrameView(Context context,
							OutFitActivity collageActivity) {
		super(context);

		((LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.collage_custom_framelayoutframe, this, true);

		this.context = context;
		activity = collageActivity;


		// The lookup works only because the inflate call above attached the layout to this view.
		imageView = findViewById(R.id.image_add_photo);
		imageView.setImageBitmap(BitmapHolder.firstBitmap);

		// This view and its children are drawn through a software layer, not hardware
		// acceleration.
		this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	}

	public void setFrame_id(int frame_id) {
		this.frame_id = frame_id;
	}


	/**
	 * Only x, y and scale are stored; id and index are not kept.
	 */
	public void setTransform(int id, int index, float x, float y, float scale) {

	this.posX = x;
	this.posY = y;
	this.scale = scale;
}

@Override
protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	this.measuredWidth = this.getMeasuredWidth();
	this.measuredHeight = this.getMeasuredHeight();
	// Re-applies the size that super already set, so the result equals the default measurement.
	this.setMeasuredDimension(this.measuredWidth, this.measuredHeight);
}


}
