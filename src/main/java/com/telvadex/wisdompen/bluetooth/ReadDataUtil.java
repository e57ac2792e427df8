/*
 * Turns hex pen packets into stroke data. onReadData decodes each packet into a NotePoint with x,
 * y, pressure and page index, filters it, and hands it to makeAddPoint, which acts on the packet's
 * first character. A "3" packet starts a stroke, "6" packets append points, and a "9" packet ends
 * it. At the end, the stroke's averaged position either hits a control zone (color, line width,
 * mic, handwriting toggle, new page, page turns) or is sent as writing through the static
 * strokesDataInterface. Color, line and page state are static and so shared by every instance,
 * while mQDataEntity and data carry the stroke in progress from one call to the next.
 */
package com.telvadex.wisdompen.bluetooth;

import android.text.TextUtils;
import android.util.Log;

import com.telvadex.wisdompen.entity.MQDataEntity;
import com.telvadex.wisdompen.entity.NewPageEntity;
import com.telvadex.wisdompen.entity.NotePoint;
import com.telvadex.wisdompen.interfaces.StrokesDataInterface;
import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.LogUtils;
import com.telvadex.wisdompen.utils.SharedPreferencesUtil;
import com.telvadex.wisdompen.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ReadDataUtil {

    private final static int TYPE_DOWN = 1;
    private final static int TYPE_MOVE = 2;
    private final static int TYPE_UP = 3;
    private List<List<String>> listPress = new ArrayList<>();
    /**
     * Callback for finished strokes and zone actions; while it is null, "9" packets do nothing at
     * all.
     */
    public static StrokesDataInterface strokesDataInterface;
    private MQDataEntity mQDataEntity;
    private int lastPager;
    private List<List<String>> data;
    /**
     * Tracks current, first and last page across strokes; a current page of 0 means no stroke has
     * been written yet.
     */
    public static NewPageEntity repetitionPage = new NewPageEntity();
    public static boolean repetition = true;
    /**
     * Pen style copied into the first point of each new stroke, changed only by the color and line
     * control zones.
     */
    public static int color = 4;
    public static int line = 1;
    /**
     * While this is empty, color and line choices are kept only in memory and not saved to
     * SharedPreferences.
     */
    public static String classroomNumber = "";
    /**
     * Stays 0 until user info is available; onReadData retries it on each packet.
     */
    private int userId;

    public ReadDataUtil() {
        if (OverallData.getUserInfo() != null) {
            userId = OverallData.getUserInfo().getUserId();
        }
    }


    /**
     * The packet is decoded into a NotePoint first, then filtered and merged into the stroke in
     * progress.
     */
    void onReadData(final String d) {
        // This retries the user id when it was unset at construction, once user info is present.
        if (userId == 0 && OverallData.getUserInfo() != null) {
            userId = OverallData.getUserInfo().getUserId();
        }
        NotePoint notePoint = parseStringToBean(d);
        startFilterPoint(d, notePoint);
    }


    /**
     * 所有数据过滤
     *
     * @param notePoint 点
     */
    private void startFilterPoint(String data, NotePoint notePoint) {

        if (notePoint == null) {
            return;
        }
        // First press is always 0 from parseStringToBean and press is the byte from bits 96..103,
        // so a packet whose length is not 28 gets through only when that byte is zero.
        if (data.length() != 28 && notePoint.getFirstPress() != notePoint.getPress()) {
            return;
        }

        makeAddPoint(notePoint, data);
    }

    /**
     * 技术整合分析单个点，生成画笔轨迹数据
     *
     * @param notePoint 点对象
     */
    private synchronized void makeAddPoint(final NotePoint notePoint, String data) {
        // A "3" packet replaces any unfinished stroke with an empty one; its points are discarded
        // without being sent.
        if (data.startsWith("3")) {
            mQDataEntity = new MQDataEntity();
            this.data = new ArrayList<>();
            mQDataEntity.setData(this.data);
        } else if (data.startsWith("9")) {
            if (strokesDataInterface != null && mQDataEntity != null && this.data != null && this.data.size() > 0) {
                //判断当前操作
                float x;
                float y;
                // With more than three points the position is the mean of the first, middle and
                // last points; for 5 points that is indices 0, 2 and 4. Otherwise the last point
                // alone is used.
                if (this.data.size() > 3) {
                    x = (Float.parseFloat(this.data.get(0).get(0)) + Float.parseFloat(this.data.get(this.data.size() / 2).get(0)) + Float.parseFloat(this.data.get(this.data.size() - 1).get(0))) / 3;
                    y = (Float.parseFloat(this.data.get(0).get(1)) + Float.parseFloat(this.data.get(this.data.size() / 2).get(1)) + Float.parseFloat(this.data.get(this.data.size() - 1).get(1))) / 3;
                } else {
                    x = Float.parseFloat(this.data.get(this.data.size() - 1).get(0));
                    y = Float.parseFloat(this.data.get(this.data.size() - 1).get(1));
                }
                // Control zones all lie at y above 10000. For example, x=50, y=10010 picks color
                // 2. A point in a gap such as x=34.3 matches no zone and the stroke is treated as
                // writing.
                if (x > 0 && x < 34 && y > 10000 && y < 10017.25) {
                    color = 1;
                    if (!TextUtils.isEmpty(classroomNumber)) {
                        SharedPreferencesUtil.saveStringData("color" + classroomNumber, color + "");
                    }
                    LogUtils.i("动作", "红色");
                } else if (x > 34.6 && x < 68 && y > 10000 && y < 10017.25) {
                    color = 2;
                    if (!TextUtils.isEmpty(classroomNumber)) {
                        SharedPreferencesUtil.saveStringData("color" + classroomNumber, color + "");
                    }
                    LogUtils.i("动作", "黄色");
                } else if (x > 69 && x < 103 && y > 10000 && y < 10017.25) {
                    color = 3;
                    if (!TextUtils.isEmpty(classroomNumber)) {
                        SharedPreferencesUtil.saveStringData("color" + classroomNumber, color + "");
                    }
                    LogUtils.i("动作", "蓝色");
                } else if (x > 103.5 && x < 138 && y > 10000 && y < 10017.25) {
                    color = 4;
                    if (!TextUtils.isEmpty(classroomNumber)) {
                        SharedPreferencesUtil.saveStringData("color" + classroomNumber, color + "");
                    }
                    LogUtils.i("动作", "黑色");
                } else if (x > 0 && x < 34 && y > 10034.6 && y < 10051.75) {
                    line = 1;
                    if (!TextUtils.isEmpty(classroomNumber)) {
                        SharedPreferencesUtil.saveStringData("line" + classroomNumber, line + "");
                    }
                    LogUtils.i("动作", "细线");
                } else if (x > 34.6 && x < 68 && y > 10034.6 && y < 10051.75) {
                    line = 2;
                    if (!TextUtils.isEmpty(classroomNumber)) {
                        SharedPreferencesUtil.saveStringData("line" + classroomNumber, line + "");
                    }
                    LogUtils.i("动作", "中线");
                } else if (x > 69 && x < 103 && y > 10034.6 && y < 10051.75) {
                    line = 3;
                    if (!TextUtils.isEmpty(classroomNumber)) {
                        SharedPreferencesUtil.saveStringData("line" + classroomNumber, line + "");
                    }
                    LogUtils.i("动作", "粗色");
                } else if (x > 0 && x < 34 && y > 10051.7 && y < 10068) {
                    // Mic, handwriting, new-page and page-turn zones are only forwarded to the
                    // callback and never saved.
                    strokesDataInterface.onMicState(1);
                    LogUtils.i("动作", "开麦");
                } else if (x > 34.6 && x < 68 && y > 10051.7 && y < 10068) {
                    strokesDataInterface.onMicState(0);
                    LogUtils.i("动作", "闭麦");
                } else if (x > 69 && x < 103 && y > 10051.7 && y < 10068) {
                    strokesDataInterface.onWrite(1);
                    LogUtils.i("动作", "打开笔迹");
                } else if (x > 103.5 && x < 138 && y > 10051.7 && y < 10068) {
                    strokesDataInterface.onWrite(0);
                    LogUtils.i("动作", "关闭笔迹");
                } else if (x > 0 && x < 34 && y > 10069 && y < 10086) {
                    strokesDataInterface.onNewCreate();
                    LogUtils.i("动作", "新建");
                } else if (x > 34.6 && x < 68 && y > 10069 && y < 10086) {
                    strokesDataInterface.onUpPage();
                    LogUtils.i("动作", "上翻");
                } else if (x > 69 && x < 103 && y > 10069 && y < 10086) {
                    strokesDataInterface.onDownPage();
                    LogUtils.i("动作", "下翻");
                } else {
                    //否则为写字
                    repetitionPage.setWrite(true);
                    // The first written stroke sets current, first and last page to its own page.
                    if (repetitionPage.getCurrentPage() == 0) {
                        repetitionPage.setCurrentPage(mQDataEntity.getPageId());
                        repetitionPage.setFirstPage(mQDataEntity.getPageId());
                        repetitionPage.setLastPage(mQDataEntity.getPageId());
                    } else {
                        // Only pages 1001 and 1002 can move the current page, and only while the
                        // last page is at most 1002. Any other page leaves currentPage alone, so
                        // the next step rewrites the stroke's page to the current one.
                        if (mQDataEntity.getPageId() == 1001 || mQDataEntity.getPageId() == 1002) {
                            if (repetitionPage.getLastPage() <= 1002) {
                                repetitionPage.setCurrentPage(mQDataEntity.getPageId());
                                if (repetitionPage.getFirstPage() > mQDataEntity.getPageId()) {
                                    repetitionPage.setFirstPage(mQDataEntity.getPageId());
                                }
                                if (repetitionPage.getLastPage() < mQDataEntity.getPageId()) {
                                    repetitionPage.setLastPage(mQDataEntity.getPageId());
                                }
                            }
                        }
                    }
                    mQDataEntity.setPageId(repetitionPage.getCurrentPage());
                    mQDataEntity.setUserId(userId);
                    // Strokes of a single point are not sent.
                    if (strokesDataInterface != null && this.data.size() > 1) {
                        LogUtils.i("笔数据", mQDataEntity.toString());
                        strokesDataInterface.getNotePointData(mQDataEntity);
                    }
                }
            }
        } else if (data.startsWith("6") && mQDataEntity != null) {
            // The page of the stroke's first point becomes its page. Points that come before any
            // "3" packet has created mQDataEntity are dropped.
            if (mQDataEntity.getPageId() == 0) {
                mQDataEntity.setPageId(notePoint.getPageIndex());
            }
            // Points with zero or negative coordinates are skipped.
            if (notePoint.getPX() > 0 && notePoint.getPY() > 0) {

                // When the new point lies on page 1 or 2 and the previously stored point has x
                // above 276, that stored point is dropped and the stroke moves to the new point's
                // page. The size check keeps the first point from ever being removed here.
                if (notePoint.getPageIndex() <= 2 && this.data.size() > 1 && Float.parseFloat(this.data.get(this.data.size() - 1).get(0)) > 276) {
                    this.data.remove(this.data.size() - 1);
                    mQDataEntity.setPageId(notePoint.getPageIndex());
                }
                // Only the first entry carries color and line after x and y; later entries hold
                // just x and y as strings.
                if (this.data.size() == 0) {
                    List<String> lists = new ArrayList<>();
                    lists.add(notePoint.getPX() + "");
                    lists.add(notePoint.getPY() + "");
                    lists.add(color + "");
                    lists.add(line + "");
                    this.data.add(lists);
                } else {
                    List<String> lists = new ArrayList<>();
                    lists.add(notePoint.getPX() + "");
                    lists.add(notePoint.getPY() + "");
                    this.data.add(lists);
                }
            }


        }
    }






    /**
     * The binary string must have at least 104 characters or indexing throws. Pressure is the
     * unsigned byte in bits 96..103 with bit 103 worth 1, so bits 96 and 103 set give 129.
     */
    public NotePoint parseStringToBean(String key) {
        char[] s = StringUtil.parseHexStrToBinaryStr(key, 16).toCharArray();
        NotePoint notePoint = new NotePoint();
        float f = 0;
        for (int i = 103; i >= 96; i--) {
            if (s[i] == '1') {
                f += Math.pow(2, 103 - i);
            }
        }
        // The packet is decoded to binary a second time here to get the coordinates; the page
        // index comes from x alone.
        float[] a = getAxisByRawString(key);
        notePoint.setPageIndex(getPageDesIndex(a[0]));
        notePoint.setTestTime(0);
        notePoint.setFirstPress(0);
        notePoint.setPress(f);
        notePoint.setPX(a[0]);
        notePoint.setPY(a[1]);
        return notePoint;
    }

    /**
     * Delegates entirely to the LogicController singleton.
     */
    boolean isSameNotePage(NotePoint point) {
        boolean isSameNotePage = LogicController.getInstance().isSameNotePage(point);
        return isSameNotePage;
    }

    /**
     * Changes the given point in place and returns it. x becomes x modulo ACTIVE_PAGE_X; y at or
     * above 10000 drops whole multiples of 10000 (10012.5 gives 12.5), otherwise multiples of 1000
     * (2345.5 gives 345.5).
     */
    public static NotePoint parseDrawXY(NotePoint point) {

        point.setPX(point.getPX() % OverallData.ACTIVE_PAGE_X);
        if (point.getPY() >= 10000) {
            point.setPY(point.getPY() - ((int) (point.getPY() / 10000) * 10000));
        } else {
            point.setPY(point.getPY() - ((int) (point.getPY() / 1000) * 1000));
        }
        return point;
    }

    /**
     * 解析字符串
     *
     * @param key 接收字符串
     * @return 接收值
     */
    public float[] getAxisByRawString(String key) {
        float x = 0;
        float y = 0;
        float[] a = new float[2];
        String input = StringUtil.parseHexStrToBinaryStr(key, 16);
        char[] s = input.toCharArray();
        // The integer part of x is the 32 bits 16..47 with bit 47 worth 1, so bits 46 and 47 alone
        // give 3; y uses bits 48..79 the same way.
        for (int i = 47; i > 15; i--) {
            if (s[i] == '1') {
                x += Math.pow(2, (47 - i));
            }
        }
        for (int i = 79; i > 47; i--) {
            if (s[i] == '1') {
                y += Math.pow(2, (79 - i));
            }
        }
        // Bits 80 and 88 are flags; when set, 1 is taken off the integer part of x or y before its
        // fraction is added.
        String xFlag = input.substring(80, 81);
        String yFlag = input.substring(88, 89);
        Log.v("标记减去1的数字 ---->", xFlag);
        if (Integer.parseInt(xFlag) == 1) {
            x -= 1;
        }
        if (Integer.parseInt(yFlag) == 1) {
            y -= 1;
        }
        // Bits 81..87 add the fractional part of x: bit 87 adds 2^-7 and bit 81 adds 2^-1, so bits
        // 81 and 87 both set add 0.5 + 0.0078125.
        for (int i = 87; i > 80; i--) {
            if (s[i] == '1') {
                x += Math.pow(2, 87 - i - 8 + 1);
            }
        }

        // Bits 89..95 give the fraction of y in the same way, with bit 89 worth 0.5 and bit 95
        // worth 2^-7.
        for (int i = 95; i > 88; i--) {
            if (s[i] == '1') {
                y += Math.pow(2, (95 - i - 8 + 1));
            }
        }
        a[0] = x;
        a[1] = y;
        return a;
    }


    /**
     * x up to and including ACTIVE_PAGE_X is page 1; above it, 1 plus the whole number of page
     * widths, so 2.5 widths gives page 3, and exactly 2 widths also gives 3.
     */
    public int getPageDesIndex(float pX) {
        int pageIndex;
        if (pX <= OverallData.ACTIVE_PAGE_X) {
            pageIndex = 1;
        } else {
            pageIndex = 1 + (int) (pX / OverallData.ACTIVE_PAGE_X);
        }
        return pageIndex;
    }


}
