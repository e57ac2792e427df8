/*
 * Renders stored pen strokes onto a bitmap shaped like the writing page and picks a vertical
 * scroll offset near the last stroke. On first use, fixedData sizes the page from the screen width
 * and the OverallData.ACTIVE_PAGE_X/Y ratio. It maps each stored point through
 * ReadDataUtil.parseDrawXY and that ratio, and draws a line between neighbouring points of each
 * stroke. stop sets a flag that fixedData checks between steps, making it return null. The paint,
 * page size and scrollY carry over between calls on one instance.
 */
package com.telvadex.wisdompen.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.bluetooth.ReadDataUtil;
import com.telvadex.wisdompen.entity.DrawDataEntity;
import com.telvadex.wisdompen.entity.MQDataEntity;
import com.telvadex.wisdompen.entity.NotePoint;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.overall.OverallData;

import java.util.List;

public class DrawFixedData {

    private BaseActivity baseActivity;

    /**
     * Set by setColorType. When it is 1, color code 4 is drawn in white.
     */
    private int type;

    /**
     * Screen width in pixels. It stays 0 until init, and init measures only while both sizes are
     * still 0.
     */
    private float viewX;

    private float viewY;

    private Paint paint;

    /**
     * Page size on screen: as wide as the screen, with height from the page ratio. Example: width
     * 1080 with ACTIVE_PAGE_Y/ACTIVE_PAGE_X of 1.5 gives 1620.
     */
    private float bookX;

    private float bookY;

    /**
     * Indexed by color code minus one, so codes 1 to 4 map here. Any other code keeps the previous
     * color.
     */
    private int[] colors = {R.color.gray_e84e4e, R.color.gray_f51, R.color.base_txt_color3, R.color.gray_2e2e2e};

    /**
     * Pixel widths for weight codes 1 to 3. Any other code keeps the previous width.
     */
    private int[] lines = {2,3,4};

    /**
     * Stays 0 until initScrollY moves it. Once it is nonzero, later fixedData calls no longer
     * change it.
     */
    private float scrollY;

    private float drawY;
    private float drawY2;

    /**
     * Never reset, so after stop every later fixedData call on this instance returns null.
     */
    private boolean isStop;

    /**
     * 初始化一些数据
     */
    private void init(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        // Measures only once, so later calls keep the first screen size even when given another
        // activity.
        if (viewX == 0 && viewY == 0) {
            ScreenUtils.initScreen(baseActivity);
            viewX = ScreenUtils.getScreenW();
            viewY = ScreenUtils.getScreenH();

            bookX = viewX;
            bookY = bookX * OverallData.ACTIVE_PAGE_Y / OverallData.ACTIVE_PAGE_X;
        }
    }

    private void initPaint(BaseActivity baseActivity) {
        init(baseActivity);
        if (paint == null) {
            paint = new Paint();
            // This starting color stays in use until a stroke's first point sets another one.
            paint.setColor(ContextCompat.getColor(baseActivity, R.color.lucency));
            paint.setStyle(Paint.Style.STROKE);//设置画笔的样式
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setAntiAlias(true); //设置画笔为抗锯齿
            paint.setStrokeWidth(4);
        }
    }

    public DrawDataEntity fixedData(BaseActivity baseActivity, List<MQDataEntity> mqDataEntities) {
        initPaint(baseActivity);
        // The height is the page height bookY, not the screen height, so the bitmap covers the
        // whole page.
        Bitmap bitmap = Bitmap.createBitmap((int) viewX, (int) bookY, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        for (int i = 0; i < mqDataEntities.size(); i++) {
            if (isStop) {
                return null;
            }
            MQDataEntity mqDataEntity = mqDataEntities.get(i);
            // Each segment joins point j to point j+1. A stroke with n points gives n-1 lines, and
            // a single point draws nothing.
            for (int j = 0; j < mqDataEntity.getData().size() - 1; j++) {
                if (isStop) {
                    return null;
                }
                List<String> data = mqDataEntity.getData().get(j);
                List<String> data1 = mqDataEntity.getData().get(j + 1);
                // Only a stroke's first point carries color and weight, as elements 2 and 3,
                // possibly wrapped in double quotes. A non-numeric code throws
                // NumberFormatException out of fixedData. Paint settings persist, so a stroke
                // without them uses the previous stroke's color and width.
                if (j == 0 && data.size() > 3) {
                    if (isStop) {
                        return null;
                    }
                    String color = data.get(2);
                    String weight = data.get(3);
                    String replacecolor = color.replace("\"", "");
                    String replaceweight = weight.replace("\"", "");
                    int colortype = Integer.parseInt(replacecolor);
                    int weighttype = Integer.parseInt(replaceweight);
                    //type 为 1 时，颜色 4 画成白色
                    if (type == 1 && colortype == 4) {
                        paint.setColor(ContextCompat.getColor(baseActivity, R.color.white));
                    } else if (colortype >= 1 && colortype <= colors.length) {
                        paint.setColor(ContextCompat.getColor(baseActivity, colors[colortype - 1]));
                    }
                    if (weighttype >= 1 && weighttype <= lines.length) {
                        paint.setStrokeWidth(lines[weighttype - 1]);
                    }
                }
                if (isStop) {
                    return null;
                }
                float x1 = Float.parseFloat(data.get(0));
                float y1 = Float.parseFloat(data.get(1));
                float x2 = Float.parseFloat(data1.get(0));
                float y2 = Float.parseFloat(data1.get(1));
                NotePoint notePoint1 = ReadDataUtil.parseDrawXY(new NotePoint(x1, y1));
                NotePoint notePoint2 = ReadDataUtil.parseDrawXY(new NotePoint(x2, y2));

                // Page units scale to bitmap pixels by bookX/ACTIVE_PAGE_X across and
                // bookY/ACTIVE_PAGE_Y down.
                float startX = notePoint1.getPX() * bookX / OverallData.ACTIVE_PAGE_X;
                float endX = notePoint2.getPX() * bookX / OverallData.ACTIVE_PAGE_X;
                drawY = notePoint1.getPY() * bookY / OverallData.ACTIVE_PAGE_Y ;
                drawY2 =  notePoint2.getPY() * bookY / OverallData.ACTIVE_PAGE_Y ;
                // Draws only when all four coordinates are positive and the points differ by less
                // than 8 page units on each axis. Example: points (10,10) and (15,20) differ by 10
                // in Y, so no line is drawn.
                if (startX > 0 && endX > 0 && drawY > 0 && drawY2 > 0
                        && Math.abs(notePoint1.getPX() - notePoint2.getPX()) < 8
                        && Math.abs(notePoint1.getPY() - notePoint2.getPY()) < 8) {
                    canvas.drawLine(startX, drawY, endX, drawY2, paint);
                }

                if (isStop) {
                    return null;
                }
                // Only on the last segment of the last stroke, and only while scrollY is still 0,
                // is the scroll derived. It uses that segment's start height, or its end height
                // when the start is not positive.
                if (i == mqDataEntities.size() - 1 && j == mqDataEntity.getData().size() - 2 && scrollY == 0) {
                    initScrollY(drawY > 0 ? drawY : drawY2);

                }
                if (isStop) {
                    return null;
                }
            }
            if (isStop) {
                return null;
            }
        }
        if (isStop) {
            return null;
        }
        DrawDataEntity drawDataEntity = new DrawDataEntity();
        drawDataEntity.setBitmap(bitmap);
        drawDataEntity.setScrollY(scrollY);
        return drawDataEntity;
    }

    public void setColorType(int type) {
        LogUtils.i("颜色", type + "---");
        this.type = type;
    }

    public void stop() {
        isStop = true;
    }

    /**
     * With screen height H, it recenters only when y + scrollY - H is above 0 or below -H, that
     * is, when y lies outside the visible band. The new offset is H/2 - y, which puts y at
     * mid-screen; for example, H 2000 and y 3000 give -2000. The result is then clamped between 0
     * and minus the page height less H.
     */
    public void initScrollY(float y) {
        if (y - ScreenUtils.getScreenH() + scrollY > 0 ||
                y - ScreenUtils.getScreenH() + scrollY < -ScreenUtils.getScreenH()) {
            scrollY = -(y - ScreenUtils.getScreenH()) - ScreenUtils.getScreenH() / 2.0f;
            if (scrollY > 0) {
                scrollY = 0;
            } else if (scrollY < -(ScreenUtils.getScreenW() * OverallData.ACTIVE_PAGE_Y / OverallData.ACTIVE_PAGE_X - ScreenUtils.getScreenH())) {
                scrollY = -(ScreenUtils.getScreenW() * OverallData.ACTIVE_PAGE_Y / OverallData.ACTIVE_PAGE_X - ScreenUtils.getScreenH());
            }
        }


    }
}
