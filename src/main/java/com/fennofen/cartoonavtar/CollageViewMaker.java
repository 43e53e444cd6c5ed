/*
 * Custom view that keeps a list of bitmap stickers, draws them in list order and hands each touch
 * event to a TouchController. The controller calls back findStickerAt, applyTransform, dragSticker
 * and transformSticker. Each StickerItem stores its position, scale and rotation together with a
 * bounding box. setTransform refuses any transform that would push that box fully outside a fixed
 * 720x1280 area. touchState is copied from each callback so onDraw can draw pointer guides.
 */
package com.fennofen.cartoonavtar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import lib.touch.multi.controller.TouchController;

public class CollageViewMaker extends View implements TouchController.TouchTarget<CollageViewMaker.StickerItem> {

    // Initial placement offset for new stickers.
    public static float offsetX = 0f;
    /**
     * Static, so every instance places new stickers from the same offset. initialize centres a
     * sticker at offsetX + width/2, offsetY + height/2; a 200x300 bitmap gets centre (100, 350).
     */
    public static float offsetY = 200f;

    /**
     * Written during findStickerAt's scan and reset to -1 by each sticker that misses, so after a
     * scan it reflects the last sticker checked.
     */
    private int selectedIndex = -1;
    boolean enabled = true;
    public boolean readOnly = false;
    public ArrayList<StickerItem> stickers = new ArrayList<>();
    private TouchController<StickerItem> touchController = new TouchController<>(this);
    private TouchController.TouchState touchState = new TouchController.TouchState();
    private boolean showGuides = true;
    public boolean modified = false;
    // Bit 1 enables rotation, bit 2 separate x/y scaling.
    private int transformFlags = 1;
    Context context;

    private Paint paint = new Paint();

    public CollageViewMaker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollageViewMaker(Context context) {
        this(context, null);
    }

    public CollageViewMaker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // The guide circles and line are drawn with this paint, and its colour is transparent.
        paint.setColor(Color.TRANSPARENT);
        paint.setStrokeWidth(5);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        setBackgroundColor(Color.TRANSPARENT);
        this.context=context;
    }

    /**
     * Without ads the list is cleared first, so only the newest sticker remains. The returned id
     * is the list size after adding, for example 1 when ads are off. It is not a stable index,
     * because the loop below reorders the list.
     */
    public int addSticker(Context context, Bitmap bitmap) {
        if (SaveActivity.adsEnabled){
            StickerItem item = new StickerItem(bitmap);
            stickers.add(item);
        }
        else {
            stickers.clear();
            StickerItem item = new StickerItem(bitmap);
            stickers.add(item);

        }
        int id = stickers.size() ;
        // The new sticker is always the last element here; initialize gives it scale 0.5 and no
        // rotation.
        stickers.get(id-1).initialize("sticker", true);
        stickers.get(id-1).flipped=false;
        stickers.get(id-1).selected=true;
        // Moves selected stickers to the end of the list, keeping their order, so the new one
        // stays last. The list is drawn in order, so the end is drawn on top.
        for (StickerItem si : new ArrayList<>(stickers)) {
            if (si.selected) {
                stickers.remove(si);
                stickers.add(si);
            }
        }
        invalidate();
        return id;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = stickers.size();
        // Drawn first to last, so later stickers cover earlier ones; this is why selected stickers
        // are moved to the end.
        for (int i = 0; i < n; i++) {
            stickers.get(i).draw(canvas);
        }
        if (showGuides) {
            drawGuides(canvas);
        }
    }

    private void drawGuides(Canvas canvas) {
        // Guides appear only while a pointer is down and for at most two pointers. A circle's
        // radius grows with pressure: 50 + 0.5 * 80 = 90 px at pressure 0.5.
        if (touchState.isDown()) {
            float[] x = touchState.getXs();
            float[] y = touchState.getYs();
            float[] pressure = touchState.getPressures();
            int n = Math.min(touchState.getPointerCount(), 2);
            for (int i = 0; i < n; i++) {
                canvas.drawCircle(x[i], y[i], 50 + pressure[i] * 80, paint);
            }
            if (n == 2) {
                canvas.drawLine(x[0], y[0], x[1], y[1], paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // All gesture handling lives in TouchController, which calls back the TouchTarget methods
        // below.
        return touchController.onTouchEvent(event);
    }

    /**
     * Returns the topmost unlocked sticker under the touch point, or null.
     */
    @Override
    public StickerItem findStickerAt(TouchController.TouchState touchPoint) {
        float x = touchPoint.getX();
        float y = touchPoint.getY();
        // Scans from the last sticker backwards, because the last one is drawn on top. A locked
        // sticker under the point is skipped and the scan goes on to the ones below it.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            StickerItem sticker = stickers.get(i);
            if (sticker.containsPoint(x, y)) {
                selectedIndex = i;
                if (!sticker.locked) {
                    return sticker;
                }
            } else {
                selectedIndex = -1;
            }
        }
        return null;
    }

    /**
     * Records the touch state and brings a selected sticker to the front.
     */
    @Override
    public void dragSticker(StickerItem draggedObject, TouchController.TouchState touchPoint) {
        // Copied so drawGuides can show where the pointers are even when no sticker is being
        // dragged.
        touchState.set(touchPoint);
        if (draggedObject != null) {
            if (draggedObject.selected) {
                stickers.remove(draggedObject);
                stickers.add(draggedObject);
            }
        }
        invalidate();
    }


    /**
     * Copies the sticker's current position, scale and rotation into the transform.
     */
    @Override
    public void applyTransform(StickerItem selectedObject, TouchController.Transform transform) {

        // With bit 2 clear, the controller gets one uniform scale, the mean of both axes: 0.4 and
        // 0.6 give 0.5. With bit 2 set, it gets the two axes separately. Rotation is offered only
        // when bit 1 is set.
        transform.set(selectedObject.getPosX(),
                selectedObject.getPosY(),
                (transformFlags & 2) == 0,
                (selectedObject.getScaleX() + selectedObject.getScaleY()) / 2f,
                (transformFlags & 2) != 0,
                selectedObject.getScaleX(),
                selectedObject.getScaleY(),
                (transformFlags & 1) != 0,
                selectedObject.getRotation());
    }

    /**
     * Applies the transform to an unlocked sticker; returns whether it changed.
     */
    @Override
    public boolean transformSticker(StickerItem selectedObject, TouchController.Transform transform, TouchController.TouchState touchPoint) {
        boolean changed = false;
        // A locked sticker is left alone: touchState is not updated and the method reports no
        // change.
        if (!selectedObject.locked) {
            touchState.set(touchPoint);
            changed = selectedObject.updateFromTouch(transform);
            // Redraws only when setTransform accepted the new values.
            if (changed) {
                invalidate();
            }
        }
        return changed;
    }

    public int getSize(){
        return stickers.size();
    }



    // canvas sticker updates properties via gestures
    class StickerItem {

        private int width;
        private int height;
        private float posX;
        private float posY;
        private float scaleX;
        private float scaleY;
        private float rotation;
        private float left;
        private float right;
        public boolean selected = false;
        public boolean flipped = false;
        public boolean locked = false;
        private float top;
        private float bottom;
        /**
         * Fixed bounds for the off-screen check in setTransform, independent of the view's real
         * size.
         */
        private int canvasWidth = 720;
        private int canvasHeight = 1280;
        private boolean enabled = true;
        private Drawable drawable;
        private Bitmap bitmap;

        public StickerItem(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        /**
         * Inside this inner class, getWidth() and getHeight() resolve to StickerItem's own
         * getters, so the centre comes from the drawable's intrinsic size, not the view's size.
         * The name and init arguments do not affect the result.
         */
        public void initialize(String name, boolean init) {
            drawable = new BitmapDrawable(getResources(), bitmap);
            width = drawable.getIntrinsicWidth();
            height = drawable.getIntrinsicHeight();
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int screenWidth = metrics.widthPixels;
            int screenHeight = metrics.heightPixels;
            setTransform(offsetX+getWidth()/2, offsetY+ getHeight()/2, 0.5f, 0.5f, 0f);
        }

        /**
         * Bit 2 of transformFlags picks per-axis scales; otherwise the single scale is used for
         * both axes.
         */
        public boolean updateFromTouch(TouchController.Transform transform) {
            return setTransform(transform.getX(),
                    transform.getY(),
                    (transformFlags & 2) != 0 ? transform.getScaleX() : transform.getScale(),
                    (transformFlags & 2) != 0 ? transform.getScaleY() : transform.getScale(),
                    transform.getAngle());
        }

        private boolean setTransform(float posX, float posY, float scaleX, float scaleY, float rotation) {
            // width / 2 is integer division before scaling: width 201 gives 100 * 0.5 = 50.
            float dx = width / 2 * scaleX;
            float dy = height / 2 * scaleY;
            float left = posX - dx;
            float top = posY - dy;
            float right = posX + dx;
            float bottom = posY + dy;
            float overlap = 0;
            // Rejects only a box entirely outside the area, for example posX 800 with width 200 at
            // scale 0.5 gives left 750 > 720. On rejection nothing is stored, so the sticker keeps
            // its previous transform and the caller sees false.
            if (left > canvasWidth-overlap || right < overlap ||
                    top > canvasHeight-overlap || bottom < overlap) {
                return false;
            }
            this.posX = posX;
            this.posY = posY;
            this.scaleX = scaleX;
            this.scaleY = scaleY;
            this.rotation = rotation;
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            return true;
        }

        public boolean containsPoint(float x, float y) {
            // Tests the unrotated box, so a rotated sticker is hit-tested as if it were upright.
            return x >= left && x <= right && y >= top && y <= bottom;
        }

        public void draw(Canvas canvas) {
            // save and restore keep this sticker's rotation from affecting stickers drawn after
            // it.
            canvas.save();
            float cx = (right+left)/2;
            float cy = (bottom+top)/2;
            drawable.setBounds((int) left, (int) top, (int) right, (int) bottom);
            canvas.translate(cx, cy);
            // Rotation is stored in radians and converted to degrees about the box centre; 1.5708
            // turns 90 degrees.
            canvas.rotate(rotation * 180.0f / 3.1415927f);
            canvas.translate(-cx, -cy);
            drawable.draw(canvas);
            canvas.restore();
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public float getPosX() {
            return posX;
        }

        public float getPosY() {
            return posY;
        }

        public float getScaleX() {
            return scaleX;
        }

        public float getScaleY() {
            return scaleY;
        }

        public float getRotation() {
            return rotation;
        }
    }

}
