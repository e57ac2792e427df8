/*
 * Transparent drawing surface that records finger strokes as lists of NotePoint and draws them as
 * connected line segments. Touch input is taken only while the draw toggle is on. Each ACTION_DOWN
 * adds the current notePoints list to paths, and later moves append to that same list, so the
 * stroke grows in place. onDraw colors each segment using the resource id stored in its starting
 * point. The height is derived from the width using the page ratio in OverallData, and setPaths,
 * clear and revocation edit paths and redraw.
 */
package com.telvadex.wisdompen.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.entity.NotePoint;
import com.telvadex.wisdompen.overall.OverallData;

import java.util.ArrayList;
import java.util.List;

public class DrawingBoardView extends View {
    private Paint paint;
    /**
     * Holds a color resource id, not a color value; it is resolved through ContextCompat when
     * drawing. setColor affects only points added after the call.
     */
    private int color = R.color.red;

    private boolean isDraw;


    /**
     * Each inner list is one stroke. While a stroke is in progress, its list is the same object as
     * notePoints.
     */
    List<List<NotePoint>> paths = new ArrayList<>();

    /**
     * Point list of the current stroke. It is null until the first touch and is replaced with a
     * fresh list on every up or cancel.
     */
    List<NotePoint> notePoints;


    public DrawingBoardView(Context context) {
        super(context);
        initPaint();
    }

    public DrawingBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }


    public DrawingBoardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    private void initPaint() {
        scrollTo(0, 0);
        setBackgroundResource(R.color.transparent);
        paint = new Paint();
        //画笔颜色
        paint.setColor(ContextCompat.getColor(getContext(), color));
        //style:画笔样式-->FILL:填充、STROKE：描边(空心、没有填充)
        paint.setStyle(Paint.Style.FILL);
        //setStrokeCap：画笔扫过的笔触风格-->ROUND:圆形
        paint.setStrokeCap(Paint.Cap.ROUND);
        //setStrokeJoin:画笔转角处风格--> ROUND:圆形
        paint.setStrokeJoin(Paint.Join.ROUND);
        //抗锯齿
        paint.setAntiAlias(true);
        //画笔宽度
        paint.setStrokeWidth(6);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Keeps the page ratio. For example, a width of 1000 with an ACTIVE_PAGE_Y/ACTIVE_PAGE_X
        // ratio of 3/2 gives a height of 1500.
        setMeasuredDimension(getMeasuredWidth(),(int)((float)getMeasuredWidth()*OverallData.ACTIVE_PAGE_Y/OverallData.ACTIVE_PAGE_X));
    }

    /**
     * 绘制轨迹
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int x = 0; x < paths.size(); x++) {
            // The loop stops at size() - 1 so that each point is joined to the next one. A stroke
            // with a single point therefore draws nothing.
            for (int y = 0; y < paths.get(x).size() - 1; y++) {
                paint.setColor(ContextCompat.getColor(getContext(),paths.get(x).get(y).getColor()));
                canvas.drawLine(paths.get(x).get(y).getPX(), paths.get(x).get(y).getPY(), paths.get(x).get(y + 1).getPX(), paths.get(x).get(y + 1).getPY(), paint);
            }
        }
        // The current notePoints are drawn on their own only when paths holds no stroke.
        if (paths.size() == 0&&notePoints!=null){
            for (int z=0;z<notePoints.size()-1;z++){
                paint.setColor(ContextCompat.getColor(getContext(),notePoints.get(z).getColor()));
                canvas.drawLine(notePoints.get(z).getPX(), notePoints.get(z).getPY(), notePoints.get(z + 1).getPX(), notePoints.get(z + 1).getPY(), paint);
            }
        }
    }

    /**
     * 收集用户触摸的点
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isDraw) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (notePoints == null) {
                        notePoints = new ArrayList<>();
                    }
                    NotePoint notePoint = new NotePoint();
                    notePoint.setPX(event.getX());
                    notePoint.setPY(event.getY());
                    notePoint.setColor(color);
                    notePoints.add(notePoint);
                    // The list itself is added, not a copy, so later ACTION_MOVE points show up in
                    // this stroke inside paths. The view is first redrawn on the first move.
                    paths.add(notePoints);
                    break;
                case MotionEvent.ACTION_MOVE:
                    NotePoint movePoint = new NotePoint();
                    movePoint.setPX(event.getX());
                    movePoint.setPY(event.getY());
                    movePoint.setColor(color);
                    notePoints.add(movePoint);
                    invalidate();
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // A new list is started, also when the gesture is cancelled, so the finished
                    // stroke inside paths is no longer changed.
                    notePoints = new ArrayList<>();
                    break;
            }
            // Returning true claims the gesture, so the later move and up events come to this
            // view. When drawing is off, returning false lets them pass on.
            return true;
        } else
            return false;
    }

    public void setColor(int color){
        this.color=color;
    }

    public boolean draw(){
        // Flips the toggle and returns the new state.
        return isDraw = !isDraw;
    }

    public boolean getDrawState() {
        return isDraw;
    }

    /**
     * Returns the live list, so any changes the caller makes show on the next redraw.
     */
    public List<List<NotePoint>> getPaths(){
        return paths;
    }

    public void setPaths(List<List<NotePoint>> list) {
        // Copies the entries of the given outer list into paths. The inner stroke lists themselves
        // are shared, not copied.
        paths.clear();
        paths.addAll(list);
        invalidate();
    }

    public void clear() {
        paths.clear();
        invalidate();
    }

    public void revocation() {
        // Removes the most recent stroke and does nothing when paths is empty. It also empties the
        // current point list.
        if (paths.size()>0)
        paths.remove(paths.size()-1);
        if (notePoints!=null&&notePoints.size()>0)
        notePoints.clear();
        invalidate();
    }
}
