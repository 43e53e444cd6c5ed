/*
 * A small replacement for the multi-touch controller library, written from CollageViewMaker's
 * calls. It contains only the members CollageViewMaker uses: one finger drags the object under
 * it, two fingers pinch (scale), rotate and move it.
 */
package lib.touch.multi.controller;

import android.view.MotionEvent;

public class TouchController<T> {

    /** Finger distances or spans below this many pixels are ignored (no division by ~0). */
    private static final float MIN_DISTANCE = 10f;

    /** The object that handles the gestures, usually a View. */
    public interface TouchTarget<T> {
        /** Returns the object under the touch point, or null. */
        T findStickerAt(TouchState touchPoint);

        /** Reports the touch state; the object is the one being dragged, or null. */
        void dragSticker(T draggedObject, TouchState touchPoint);

        /** Copies the object's current position, scale and angle into the transform. */
        void applyTransform(T selectedObject, Transform transform);

        /** Applies a new transform to the object; returns whether it was accepted. */
        boolean transformSticker(T selectedObject, Transform transform, TouchState touchPoint);
    }

    /** The current pointers: count, positions, pressures and whether any finger is down. */
    public static class TouchState {
        private float[] xs = new float[2];
        private float[] ys = new float[2];
        private float[] pressures = new float[2];
        private int pointerCount;
        private boolean down;

        public TouchState() {
        }

        public void set(TouchState other) {
            ensureCapacity(other.pointerCount);
            System.arraycopy(other.xs, 0, xs, 0, other.pointerCount);
            System.arraycopy(other.ys, 0, ys, 0, other.pointerCount);
            System.arraycopy(other.pressures, 0, pressures, 0, other.pointerCount);
            pointerCount = other.pointerCount;
            down = other.down;
        }

        /** Reads the event's pointers, leaving out the pointer at skipIndex (-1 keeps all). */
        private void set(MotionEvent event, int skipIndex, boolean isDown) {
            int n = event.getPointerCount();
            ensureCapacity(n);
            int count = 0;
            for (int i = 0; i < n; i++) {
                if (i == skipIndex) {
                    continue;
                }
                xs[count] = event.getX(i);
                ys[count] = event.getY(i);
                pressures[count] = event.getPressure(i);
                count++;
            }
            pointerCount = count;
            down = isDown && count > 0;
        }

        private void ensureCapacity(int n) {
            if (xs.length < n) {
                xs = new float[n];
                ys = new float[n];
                pressures = new float[n];
            }
        }

        public boolean isDown() {
            return down;
        }

        public float[] getXs() {
            return xs;
        }

        public float[] getYs() {
            return ys;
        }

        public float[] getPressures() {
            return pressures;
        }

        public int getPointerCount() {
            return pointerCount;
        }

        /** The single finger's x, or the midpoint of the first two fingers. */
        public float getX() {
            if (pointerCount == 0) {
                return 0f;
            }
            return pointerCount == 1 ? xs[0] : (xs[0] + xs[1]) / 2f;
        }

        /** The single finger's y, or the midpoint of the first two fingers. */
        public float getY() {
            if (pointerCount == 0) {
                return 0f;
            }
            return pointerCount == 1 ? ys[0] : (ys[0] + ys[1]) / 2f;
        }

        private float getSpanX() {
            return pointerCount < 2 ? 0f : Math.abs(xs[1] - xs[0]);
        }

        private float getSpanY() {
            return pointerCount < 2 ? 0f : Math.abs(ys[1] - ys[0]);
        }

        private float getDistance() {
            return pointerCount < 2 ? 0f : (float) Math.hypot(xs[1] - xs[0], ys[1] - ys[0]);
        }

        /** Angle in radians of the line from the first to the second finger. */
        private float getAngle() {
            return pointerCount < 2 ? 0f : (float) Math.atan2(ys[1] - ys[0], xs[1] - xs[0]);
        }
    }

    /** An object's position, scale(s) and angle (radians), plus which of them may change. */
    public static class Transform {
        private float x;
        private float y;
        private float scale = 1f;
        private float scaleX = 1f;
        private float scaleY = 1f;
        private float angle;
        private boolean updateScale;
        private boolean updateScaleXY;
        private boolean updateAngle;

        public void set(float x, float y, boolean updateScale, float scale, boolean updateScaleXY,
                        float scaleX, float scaleY, boolean updateAngle, float angle) {
            this.x = x;
            this.y = y;
            this.updateScale = updateScale;
            this.scale = scale;
            this.updateScaleXY = updateScaleXY;
            this.scaleX = scaleX;
            this.scaleY = scaleY;
            this.updateAngle = updateAngle;
            this.angle = angle;
        }

        private void set(Transform other) {
            set(other.x, other.y, other.updateScale, other.scale, other.updateScaleXY,
                    other.scaleX, other.scaleY, other.updateAngle, other.angle);
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public float getScale() {
            return scale;
        }

        public float getScaleX() {
            return scaleX;
        }

        public float getScaleY() {
            return scaleY;
        }

        public float getAngle() {
            return angle;
        }
    }

    private final TouchTarget<T> target;
    private final TouchState state = new TouchState();
    /** The object's transform at the start of the current one- or two-finger phase. */
    private final Transform start = new Transform();
    /** The transform handed to transformSticker on each move. */
    private final Transform current = new Transform();
    private T selected;

    // Finger geometry at the start of the current phase.
    private float startX;
    private float startY;
    private float startDistance;
    private float startAngle;
    private float startSpanX;
    private float startSpanY;

    public TouchController(TouchTarget<T> target) {
        this.target = target;
    }

    /**
     * Handles a touch event. Always returns true, so the view keeps receiving the rest of the
     * gesture (and the touch state stays up to date) even when no object is under the finger.
     */
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                state.set(event, -1, true);
                selected = target.findStickerAt(state);
                rebase();
                target.dragSticker(selected, state);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                state.set(event, -1, true);
                rebase();
                if (selected == null) {
                    target.dragSticker(null, state);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The lifted pointer is still in this event; leave it out and re-base the gesture
                // on the remaining finger(s) so the object does not jump.
                state.set(event, event.getActionIndex(), true);
                rebase();
                if (selected == null) {
                    target.dragSticker(null, state);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                state.set(event, -1, true);
                if (selected == null) {
                    target.dragSticker(null, state);
                } else if (state.getPointerCount() == 1) {
                    drag();
                } else if (state.getPointerCount() >= 2) {
                    pinch();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                state.set(event, -1, false);
                selected = null;
                target.dragSticker(null, state);
                break;
            default:
                break;
        }
        return true;
    }

    /** Starts a new phase from the current fingers and the object's current transform. */
    private void rebase() {
        if (selected == null) {
            return;
        }
        target.applyTransform(selected, start);
        startX = state.getX();
        startY = state.getY();
        startDistance = state.getDistance();
        startAngle = state.getAngle();
        startSpanX = state.getSpanX();
        startSpanY = state.getSpanY();
    }

    /** One finger: the object moves by the finger's displacement. */
    private void drag() {
        current.set(start);
        current.x = start.x + (state.getX() - startX);
        current.y = start.y + (state.getY() - startY);
        target.transformSticker(selected, current, state);
    }

    /** Two fingers: scale by the distance ratio, rotate by the angle change, follow the midpoint. */
    private void pinch() {
        float distance = state.getDistance();
        float spanX = state.getSpanX();
        float spanY = state.getSpanY();
        // If the fingers started too close together, start measuring once they are far enough.
        if (startDistance < MIN_DISTANCE && distance >= MIN_DISTANCE) {
            rebase();
        }
        current.set(start);
        current.x = start.x + (state.getX() - startX);
        current.y = start.y + (state.getY() - startY);
        if (startDistance >= MIN_DISTANCE && distance >= MIN_DISTANCE) {
            if (start.updateScale) {
                current.scale = start.scale * distance / startDistance;
            }
            if (start.updateScaleXY) {
                if (startSpanX >= MIN_DISTANCE && spanX >= MIN_DISTANCE) {
                    current.scaleX = start.scaleX * spanX / startSpanX;
                }
                if (startSpanY >= MIN_DISTANCE && spanY >= MIN_DISTANCE) {
                    current.scaleY = start.scaleY * spanY / startSpanY;
                }
            }
            if (start.updateAngle) {
                current.angle = start.angle + wrapAngle(state.getAngle() - startAngle);
            }
        }
        target.transformSticker(selected, current, state);
    }

    /** Brings an angle difference into [-pi, pi] so crossing the atan2 seam does not jump. */
    private static float wrapAngle(float a) {
        double twoPi = 2 * Math.PI;
        while (a > Math.PI) {
            a -= twoPi;
        }
        while (a < -Math.PI) {
            a += twoPi;
        }
        return a;
    }
}
