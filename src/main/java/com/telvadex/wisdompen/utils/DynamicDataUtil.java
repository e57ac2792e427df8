/*
 * Draws pen points onto one reusable bitmap that is as wide as the screen and as tall as the page
 * at that width, and tracks a vertical scroll offset that keeps the newest point in view.
 * drawDynamicData reads the screen size and builds the paint on its first call, then joins each
 * pair of consecutive points with a line. The bitmap and paint carry over between calls, so
 * strokes build up until clearBitmap drops the canvas. setColorType must come before a drawing
 * call for its white-colour rule to apply, and getScrollY returns the offset set by the last
 * drawing call.
 */
package com.telvadex.wisdompen.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.bluetooth.ReadDataUtil;
import com.telvadex.wisdompen.entity.MQDataEntity;
import com.telvadex.wisdompen.entity.NotePoint;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.overall.OverallData;

import java.util.List;

public class DynamicDataUtil {

    private Canvas dynamicCanvas;
    private Bitmap dynamicBitmap;
    private Paint paint;
    private BaseActivity baseActivity;
    private float viewX, viewY;
    private float bookX, bookY;
    private float drawY, drawY2;
    //点线取色
    private int[] colors={R.color.gray_e84e4e,R.color.gray_f51,R.color.base_txt_color3,R.color.gray_2e2e2e};
    /**
     * Width codes are also 1-based, so code 3 gives a stroke width of 4.
     */
    private int[] lines={2,3,4};
    private int type;
    private void init(BaseActivity baseActivity){
        this.baseActivity=baseActivity;
        // Screen size is read only once, with zero in both fields marking the first call; bookY is
        // the page height in pixels when the page is scaled to the screen width.
        if (viewX==0&&viewY==0){
            ScreenUtils.initScreen(baseActivity);
            viewX= ScreenUtils.getScreenW();
            viewY= ScreenUtils.getScreenH();
            bookX=viewX;
            bookY=viewX*OverallData.ACTIVE_PAGE_Y/OverallData.ACTIVE_PAGE_X;
        }
    }
    private void initPaint(BaseActivity baseActivity){
        init(baseActivity);
        if (paint==null){
            //画笔颜色
            paint = new Paint();
            paint.setColor(ContextCompat.getColor(baseActivity,R.color.lucency));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setAntiAlias(true);
            paint.setStrokeWidth(4);
        }
    }

    /**
     * 绘画动态数据
     */
    public Bitmap drawDynamicData(BaseActivity baseActivity, MQDataEntity entity){
        initPaint(baseActivity);
        //初始化画布
        if (dynamicCanvas==null){
           // After clearBitmap the next call creates a fresh empty bitmap instead of drawing over
           // the old one.
           dynamicBitmap = Bitmap.createBitmap((int) viewX,(int) bookY, Bitmap.Config.ARGB_8888);
           dynamicCanvas = new Canvas(dynamicBitmap);
        }

        // Point i is paired with point i+1, so n points draw at most n-1 segments, and an empty or
        // one-point list draws nothing and leaves the scroll offset unchanged.
        for (int i = 0; i < entity.getData().size()-1; i++) {
            List<String> mList=entity.getData().get(i);
            List<String> mLists=entity.getData().get(i+1);
            //线条颜色与粗细
            if (i==0&&mList.size()>3){
                String lColor=mList.get(2);
                String lWidth=mList.get(3);
                lColor=lColor.replace("\"","");
                lWidth=lWidth.replace("\"","");
                int color = Integer.parseInt(lColor);
                int line=Integer.parseInt(lWidth);
                // With color type 1, the fourth colour is drawn as white. A colour or width code
                // out of range keeps the previous one.
                if (type==1&&color==4){
                    paint.setColor(ContextCompat.getColor(baseActivity,R.color.white));
                }else if (color>=1&&color<=colors.length){
                    paint.setColor(ContextCompat.getColor(baseActivity,colors[color-1]));
                }
                if (line>=1&&line<=lines.length){
                    paint.setStrokeWidth(lines[line-1]);
                }
            }
            NotePoint point=ReadDataUtil.parseDrawXY(new NotePoint(Float.parseFloat(mList.get(0)),Float.parseFloat(mList.get(1))));
            NotePoint points=ReadDataUtil.parseDrawXY(new NotePoint(Float.parseFloat(mLists.get(0)),Float.parseFloat(mLists.get(1))));
            // Coordinates go from page units to bitmap pixels: x is scaled by bookX over the page
            // width and y by bookY over the page height.
            float pax=point.getPX()*bookX/OverallData.ACTIVE_PAGE_X;
            float pbx=points.getPX()*bookX/OverallData.ACTIVE_PAGE_X;
            float pay=point.getPY()*bookY/OverallData.ACTIVE_PAGE_Y;
            float pby=points.getPY()*bookY/OverallData.ACTIVE_PAGE_Y;
            drawY = pay;
            drawY2=pby;
            // A segment is drawn only when all scaled coordinates are positive and the two points
            // differ by less than 8 units on each axis, so a jump between separate strokes gets no
            // connecting line.
            if(pax>0&&pbx>0&&pay>0&&pby>0&& Math.abs(point.getPX()-points.getPX())<8
                    &&Math.abs(point.getPY()-points.getPY())<8){
                dynamicCanvas.drawLine(pax,pay,pbx,pby,paint);
            }
            // The last pair sets the scroll target, using the first point's y unless that y is not
            // positive.
            if (i==(entity.getData().size()-2)){
                initScrollY(pay>0?pay:pby);
            }
        }
        return dynamicBitmap;
    }


    private float scrollY;

    public float getScrollY(){
        return scrollY;
    }

    public void clearBitmap(){
        dynamicCanvas = null;
    }

    /**
     * 设置颜色类型
     */
    public void setColorType(int colorType){
        LogUtils.i("颜色",colorType+"---");
        // With type 1, colour code 4 is drawn as white in later drawing calls.
        this.type=colorType;
    }


    /**
     * If the point is below the bottom edge or above the top edge of the visible window, the
     * offset is reset to centre it and is then clamped between 0 and minus the amount the page is
     * taller than the screen. For example, with a 2000-pixel screen, a 3000-pixel page, scrollY 0
     * and pdY 2500, the offset becomes -500 - 1000 = -1500, and the clamp raises it to -1000.
     */
    public void initScrollY(float pdY){
        if (pdY - ScreenUtils.getScreenH()+scrollY>0||pdY - ScreenUtils.getScreenH()+scrollY<-ScreenUtils.getScreenH()){
            scrollY = -(pdY - ScreenUtils.getScreenH())-ScreenUtils.getScreenH()/2;
            if(scrollY > 0) scrollY = 0;
            else if(scrollY < -(ScreenUtils.getScreenW() * OverallData.ACTIVE_PAGE_Y / OverallData.ACTIVE_PAGE_X - ScreenUtils.getScreenH()))
                scrollY = -(ScreenUtils.getScreenW() * OverallData.ACTIVE_PAGE_Y / OverallData.ACTIVE_PAGE_X - ScreenUtils.getScreenH());
        }


    }
}
