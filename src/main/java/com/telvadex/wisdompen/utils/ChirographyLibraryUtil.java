/*
 * Turns one handwritten stroke, given as [x, y] string pairs, into lists of monotonic runs along
 * each axis, then matches those runs against hand-tuned shapes for digits and a tick. onePen
 * parses the points and grows trendX and trendY one segment at a time. It trims runs that are too
 * short, then packs the runs, the X bounds and the endpoints into a ChirographyEntity. The
 * number_* checks read run counts, directions (1 rising, -1 falling) and spans, and each match
 * overwrites the shared text field, which onePen resets to empty. trendX and trendY are instance
 * fields, cleared at the start of each call that has two or more points.
 */
package com.telvadex.wisdompen.utils;

import com.telvadex.wisdompen.entity.ChirographyEntity;
import com.telvadex.wisdompen.entity.TrendEntity;

import java.util.ArrayList;
import java.util.List;

public class ChirographyLibraryUtil {
    /**
     * Label set by the number_* checks; it stays empty until a check matches after onePen's reset.
     */
    private String text = "";
    /**
     * Minimum span a run must cover on its own axis to be kept; with 1.0, a run moving from 3.0 to
     * 3.8 is dropped.
     */
    private float filter = 1.0f;
    /**
     * Runs along X in stroke order, each holding a trend of 1 or -1 and its first and last X and
     * Y.
     */
    List<TrendEntity> trendX = new ArrayList<>();
    /**
     * Runs along Y, built by the same rules as trendX but judged on Y spans.
     */
    List<TrendEntity> trendY = new ArrayList<>();
    // Splits one stroke into monotonic runs along X and Y; runs shorter than filter are dropped
    public ChirographyEntity onePen(List<List<String>> coord){
        LogUtils.i("数字识别","1");
        // Null or single-point input returns null without touching the fields. Each point needs at
        // least two numeric strings, because Float.parseFloat throws NumberFormatException on text
        // that is not a number.
        if (null != coord && coord.size()>=2) {
            // The lists are fields, so without clearing them the runs from the previous stroke
            // would lead the new lists.
            trendX.clear();
            trendY.clear();
            LogUtils.i("数字识别","2");
            // xTrend and yTrend are null-checked only to tell the first moving segment from later
            // ones; after that, decisions read the last element of the lists.
            TrendEntity xTrend = null;
            TrendEntity yTrend = null;
            // Both bounds start at the final point's X, which the loop below never reads as x1.
            float maxx = Float.parseFloat(coord.get(coord.size() - 1).get(0));
            float minx = maxx;
            // Each pass handles the segment from point i to i+1. A segment with equal X, or equal
            // Y, leaves that axis untouched, so a purely vertical or horizontal move never starts
            // or ends a run on the flat axis.
            for (int i = 0; i < coord.size() - 1; i++) {
                float x1 = Float.parseFloat(coord.get(i).get(0));
                float x2 = Float.parseFloat(coord.get(i + 1).get(0));
                float y1 = Float.parseFloat(coord.get(i).get(1));
                float y2 = Float.parseFloat(coord.get(i + 1).get(1));
                if (x1 < minx) {
                    minx = x1;
                }
                if (x1 > maxx) {
                    maxx = x1;
                }
                if (x1 < x2) {
                    if (xTrend == null) {
                        xTrend = new TrendEntity();
                        xTrend.setTrend(1);
                        xTrend.setFirstX(x1);
                        xTrend.setLastX(x2);
                        xTrend.setFirstY(y1);
                        xTrend.setLastY(y2);
                        trendX.add(xTrend);
                    } else if (trendX.get(trendX.size() - 1).getTrend() != 1) {
                        // On a reversal to rightward, the open run is judged first. If its X span
                        // is under filter it is discarded, and only when that empties the list
                        // does the current segment start a new run; otherwise this segment is
                        // skipped.
                        if (Math.abs(trendX.get(trendX.size() - 1).getLastX() - trendX.get(trendX.size() - 1).getFirstX()) < filter) {
                            trendX.remove(trendX.size() - 1);
                            if (trendX.size() == 0) {
                                xTrend = new TrendEntity();
                                xTrend.setTrend(1);
                                xTrend.setFirstX(x1);
                                xTrend.setLastX(x2);
                                xTrend.setFirstY(y1);
                                xTrend.setLastY(y2);
                                trendX.add(xTrend);
                            }
                        } else {
                            // The previous run was long enough, so it is kept and a new rising run
                            // starts with this segment.
                            xTrend = new TrendEntity();
                            xTrend.setTrend(1);
                            xTrend.setFirstX(x1);
                            xTrend.setLastX(x2);
                            xTrend.setFirstY(y1);
                            xTrend.setLastY(y2);
                            trendX.add(xTrend);
                        }
                    } else {
                        // Same direction as the open run: only its end point moves, so one run
                        // covers any number of consecutive rising segments.
                        trendX.get(trendX.size() - 1).setLastX(x2);
                        trendX.get(trendX.size() - 1).setLastY(y2);
                    }
                } else if (x1 > x2) {
                    if (xTrend == null) {
                        xTrend = new TrendEntity();
                        xTrend.setTrend(-1);
                        xTrend.setFirstX(x1);
                        xTrend.setLastX(x2);
                        xTrend.setFirstY(y1);
                        xTrend.setLastY(y2);
                        trendX.add(xTrend);
                    } else if (trendX.get(trendX.size() - 1).getTrend() != -1) {
                        if (Math.abs(trendX.get(trendX.size() - 1).getLastX() - trendX.get(trendX.size() - 1).getFirstX()) < filter) {
                            trendX.remove(trendX.size() - 1);
                            if (trendX.size() == 0) {
                                xTrend = new TrendEntity();
                                xTrend.setTrend(-1);
                                xTrend.setFirstX(x1);
                                xTrend.setLastX(x2);
                                xTrend.setFirstY(y1);
                                xTrend.setLastY(y2);
                                trendX.add(xTrend);
                            }
                        } else {
                            xTrend = new TrendEntity();
                            xTrend.setTrend(-1);
                            xTrend.setFirstX(x1);
                            xTrend.setLastX(x2);
                            xTrend.setFirstY(y1);
                            xTrend.setLastY(y2);
                            trendX.add(xTrend);
                        }
                    } else {
                        trendX.get(trendX.size() - 1).setLastX(x2);
                        trendX.get(trendX.size() - 1).setLastY(y2);
                    }
                }
                // Y runs are built independently of X, so one segment can extend an X run while
                // starting or ending a Y run.
                if (y1 < y2) {
                    if (yTrend == null) {
                        yTrend = new TrendEntity();
                        yTrend.setTrend(1);
                        yTrend.setFirstY(y1);
                        yTrend.setLastY(y2);
                        yTrend.setFirstX(x1);
                        yTrend.setLastX(x2);
                        trendY.add(yTrend);
                    } else if (trendY.get(trendY.size() - 1).getTrend() != 1) {
                        // Example with filter 1, where Y goes 0→1, 1→0.5, then 0.5→3. The falling
                        // run 1→0.5 spans 0.5 and is removed here, leaving the rising run that
                        // ends at 1. Because the list is not empty, the rise to 3 is neither added
                        // nor merged into that run.
                        if (Math.abs(trendY.get(trendY.size() - 1).getLastY() - trendY.get(trendY.size() - 1).getFirstY()) < filter) {
                            trendY.remove(trendY.size() - 1);
                            if (trendY.size() == 0) {
                                yTrend = new TrendEntity();
                                yTrend.setTrend(1);
                                yTrend.setFirstY(y1);
                                yTrend.setLastY(y2);
                                yTrend.setFirstX(x1);
                                yTrend.setLastX(x2);
                                trendY.add(yTrend);
                            }
                        } else {
                            yTrend = new TrendEntity();
                            yTrend.setTrend(1);
                            yTrend.setFirstY(y1);
                            yTrend.setLastY(y2);
                            yTrend.setFirstX(x1);
                            yTrend.setLastX(x2);
                            trendY.add(yTrend);
                        }
                    } else {
                        trendY.get(trendY.size() - 1).setLastY(y2);
                        trendY.get(trendY.size() - 1).setLastX(x2);
                    }
                } else if (y1 > y2) {
                    if (yTrend == null) {
                        yTrend = new TrendEntity();
                        yTrend.setTrend(-1);
                        yTrend.setFirstY(y1);
                        yTrend.setLastY(y2);
                        yTrend.setFirstX(x1);
                        yTrend.setLastX(x2);
                        trendY.add(yTrend);
                    } else if (trendY.get(trendY.size() - 1).getTrend() != -1) {
                        if (Math.abs(trendY.get(trendY.size() - 1).getLastY() - trendY.get(trendY.size() - 1).getFirstY()) < filter) {
                            trendY.remove(trendY.size() - 1);
                            if (trendY.size() == 0) {
                                yTrend = new TrendEntity();
                                yTrend.setTrend(-1);
                                yTrend.setFirstY(y1);
                                yTrend.setLastY(y2);
                                yTrend.setFirstX(x1);
                                yTrend.setLastX(x2);
                                trendY.add(yTrend);
                            }
                        } else {
                            yTrend = new TrendEntity();
                            yTrend.setTrend(-1);
                            yTrend.setFirstY(y1);
                            yTrend.setLastY(y2);
                            yTrend.setFirstX(x1);
                            yTrend.setLastX(x2);
                            trendY.add(yTrend);
                        }
                    } else {
                        trendY.get(trendY.size() - 1).setLastY(y2);
                        trendY.get(trendY.size() - 1).setLastX(x2);
                    }
                }
            }
            // Runs before the last were checked when a reversal followed them; the last run meets
            // no reversal, so its span is checked here. Only this one run is trimmed, and the run
            // that becomes last is not rechecked.
            if (trendX.size() > 0) {
                if (Math.abs(trendX.get(trendX.size() - 1).getLastX() - trendX.get(trendX.size() - 1).getFirstX()) < filter) {
                    trendX.remove(trendX.size() - 1);
                }
            }
            if (trendY.size() > 0) {
                if (Math.abs(trendY.get(trendY.size() - 1).getLastY() - trendY.get(trendY.size() - 1).getFirstY()) < filter) {
                    trendY.remove(trendY.size() - 1);
                }
            }
            // Clears the label left by the previous stroke before any shape check can set it.
            text = "";
            // Endpoints come from the raw points, not from the runs, so they still reflect
            // segments that were skipped or dropped as too short.
            float firstX = Float.parseFloat(coord.get(0).get(0));
            float lastX = Float.parseFloat(coord.get(coord.size()-1).get(0));
            float firstY = Float.parseFloat(coord.get(0).get(1));
            float lastY = Float.parseFloat(coord.get(coord.size()-1).get(1));
            LogUtils.i("数字识别","4****"+lastY+"-----"+firstY+"----"+lastX+"----"+firstX+"----"+minx+"---"+maxx);
            // Only X bounds are computed in this method; the checks take Y bounds as the miny and
            // maxy parameters.
            ChirographyEntity chirographyEntity = new ChirographyEntity();
            chirographyEntity.setMaxX(maxx);
            chirographyEntity.setMinX(minx);
            chirographyEntity.setTrendX(trendX);
            chirographyEntity.setTrendY(trendY);
            chirographyEntity.setFirstX(firstX);
            chirographyEntity.setLastX(lastX);
            chirographyEntity.setFirstY(firstY);
            chirographyEntity.setLastY(lastY);
            return  chirographyEntity;
        }
        return null;
    }
    //0
    private void number_0(List<TrendEntity> trendX,List<TrendEntity> trendY,float minx,float maxx,float miny,float maxy){
        // A closed loop has two runs along each axis with both ranges within 1 unit. The second
        // test also accepts three Y runs.
        if (trendX.size() == 2 && trendY.size() == 2 && Math.abs(maxy - miny) <= 1 && Math.abs(maxx - minx) <= 1) {
            LogUtils.i("数字识别","我是数字0");
            text = "0";
        }
        if (trendX.size() == 2 && trendY.size() == 3 && Math.abs(maxy - miny) <= 1 && Math.abs(maxx - minx) <= 1) {
            LogUtils.i("数字识别","我是数字0");
            text = "0";
        }
    }
    //2
    private void number_2(List<TrendEntity> trendX,List<TrendEntity> trendY,float minx,float maxx){
        // Three X runs starting rightward. The first test needs a single rising Y run; the second
        // accepts two or three Y runs in any direction.
        if (trendX.size() == 3 && trendX.get(0).getTrend() == 1 && trendY.size() == 1 && trendY.get(0).getTrend() == 1) {
            LogUtils.i("数字识别","我是数字2");
            text = "2";
        }
        if (trendX.size() == 3 && trendX.get(0).getTrend() == 1 && (trendY.size() == 2 || trendY.size() == 3)) {
            LogUtils.i("数字识别","我是数字2");
            text = "2";
        }
    }
    //3
    private void number_3(List<TrendEntity> trendX,List<TrendEntity> trendY,float minx,float maxx,float miny,float maxy){
        // Four X runs starting rightward, and the last Y run must end more than 1 beyond the first
        // Y run's start. For example, a first start of 2 needs a final Y above 3.
        if (trendX.size() == 4 && trendX.get(0).getTrend() == 1) {
            if (trendY.size() > 0 && (trendY.get(trendY.size() - 1).getLastY() > (trendY.get(0).getFirstY() + 1))) {
                LogUtils.i("数字识别","我是数字3");
                text = "3";
            }
        }
    }
    //4
    private void number_4(List<TrendEntity> trendX,List<TrendEntity> trendY,float minx,float maxx,float miny,float maxy){
        // First shape: two X runs starting leftward over a Y range of at least 2, where the second
        // X run begins within 1 unit in Y of where the first Y run ends.
        if (trendX.size() == 2 && trendX.get(0).getTrend() == -1 && (Math.abs(maxy - miny) >= 2)) {
            if (trendY.size() >= 1 && Math.abs(trendX.get(trendX.size() - 1).getFirstY() - trendY.get(0).getLastY()) <= 1) {
                LogUtils.i("数字识别","我是数字4");
                text = "4";
            }
        }
        // Second shape: one rightward X run at least 2 long and one rising Y run, with the same Y
        // range and joint test as the first shape.
        if (trendX.size() == 1 && trendX.get(0).getTrend() == 1 && (Math.abs(trendX.get(0).getLastX() - trendX.get(0).getFirstX()) >= 2)) {
            if (trendY.size() == 1 && trendY.get(0).getTrend() == 1) {
                if ((Math.abs(maxy - miny) >= 2) && Math.abs(trendX.get(trendX.size() - 1).getFirstY() - trendY.get(0).getLastY()) <= 1) {
                    LogUtils.i("数字识别","我是数字4");
                    text = "4";
                }
            }
        }
    }
    //5
    private void number_5(List<TrendEntity> trendX,List<TrendEntity> trendY,float minx,float maxx,float miny,float maxy){
        // The four variants differ in the first X direction (1 with two X runs, -1 with three) and
        // in having one or two Y runs. With two Y runs, the Y gap threshold drops from over 2 to
        // over 1.
        if (trendX.size() == 2 && trendX.get(0).getTrend() == 1 && trendY.size() == 1 && trendY.get(0).getTrend() == 1) {
            if (Math.abs(trendX.get(0).getFirstY() - trendY.get(0).getLastY()) > 2) {
                // The last X run must end more than 1 beyond the Y where the previous X run began;
                // a previous start Y of 4 needs a final Y above 5.
                if (trendX.get(trendX.size() - 1).getLastY() > trendX.get(trendX.size() - 2).getFirstY() + 1) {
                    LogUtils.i("数字识别","我是数字5");
                    text = "5";
                }
            }
        }
        if (trendX.size() == 2 && trendX.get(0).getTrend() == 1 && trendY.size() == 2 && trendY.get(0).getTrend() == 1) {
            if (Math.abs(trendX.get(0).getFirstY() - trendY.get(trendY.size() - 1).getLastY()) > 1) {
                if (trendX.get(trendX.size() - 1).getLastY() > trendX.get(trendX.size() - 2).getFirstY() + 1) {
                    LogUtils.i("数字识别","我是数字5");
                    text = "5";
                }
            }
        }
        if (trendX.size() == 3 && trendX.get(0).getTrend() == -1 && trendY.size() == 1 && trendY.get(0).getTrend() == 1) {
            if (Math.abs(trendX.get(0).getFirstY() - trendY.get(0).getLastY()) > 2) {
                if (trendX.get(trendX.size() - 1).getLastY() > trendX.get(trendX.size() - 2).getFirstY() + 1) {
                    LogUtils.i("数字识别","我是数字5");
                    text = "5";
                }
            }
        }
        if (trendX.size() == 3 && trendX.get(0).getTrend() == -1 && trendY.size() == 2 && trendY.get(0).getTrend() == 1) {
            if (Math.abs(trendX.get(0).getFirstY() - trendY.get(trendY.size() - 1).getLastY()) > 1) {
                if (trendX.get(trendX.size() - 1).getLastY() > trendX.get(trendX.size() - 2).getFirstY() + 1) {
                    LogUtils.i("数字识别","我是数字5");
                    text = "5";
                }
            }
        }
    }
    //6
    private void number_6(List<TrendEntity> trendX,List<TrendEntity> trendY,float minx,float maxx,float miny,float maxy){
        // The last X run is leftward, and there are two or more Y runs that start with a rise.
        // That first rise must exceed 1.2 times the last Y run's span: a rise of 5 against a final
        // span of 4 passes, since 5 > 4.8.
        if (trendX.size() > 0 && trendX.get(trendX.size() - 1).getTrend() == -1) {
            if (trendY.size() >= 2 && trendY.get(0).getTrend() == 1) {
                float delY1 = trendY.get(0).getLastY() - trendY.get(0).getFirstY();
                float delY2 = Math.abs(trendY.get(trendY.size() - 1).getFirstY() - trendY.get(trendY.size() - 1).getLastY());
                if (delY1 > delY2 * 1.2) {
                    text = "6";
                    LogUtils.i("数字识别","我是数字6");
                }
            }
        }
    }
    //7
    private void number_7(List<TrendEntity> trendX,List<TrendEntity> trendY,float minx,float maxx,float miny,float maxy){
        // One or two X runs starting rightward, plus one or two Y runs ending with a rise.
        if ((trendX.size() == 1 || trendX.size() == 2) && trendX.get(0).getTrend() == 1) {
            if ((trendY.size() == 1 || trendY.size() == 2) && trendY.get(trendY.size() - 1).getTrend() == 1) {
                // delY is measured in X: it is how far X moved during the last Y run. The first X
                // run must cover more horizontal distance than that, so delX 4 with delY 1
                // matches.
                float delX = trendX.get(0).getLastX() - trendX.get(0).getFirstX();
                float delY = Math.abs(trendY.get(trendY.size() - 1).getFirstX() - trendY.get(trendY.size() - 1).getLastX());
                if (delX > delY) {
                    LogUtils.i("数字识别","我是数字7");
                    text = "7";
                }
            }
        }
    }
    //8
    private void number_8(List<TrendEntity> trendX,List<TrendEntity> trendY,float minx,float maxx,float miny,float maxy){
        // Four or more X runs whose first and last directions differ, ending with a falling Y run.
        // The two tests differ only in allowing three or two Y runs.
        if (trendX.size() >= 4 && trendX.get(0).getTrend() != trendX.get(trendX.size() - 1).getTrend()) {
            if (trendY.size() == 3 && trendY.get(trendY.size() - 1).getTrend() == -1) {
                LogUtils.i("数字识别","我是数字8");
                text = "8";
            }
        }
        if (trendX.size() >= 4 && trendX.get(0).getTrend() != trendX.get(trendX.size() - 1).getTrend()) {
            if (trendY.size() == 2 && trendY.get(trendY.size() - 1).getTrend() == -1) {
                LogUtils.i("数字识别","我是数字8");
                text = "8";
            }
        }
    }
    //9
    private void number_9(List<TrendEntity> trendX,List<TrendEntity> trendY,float minx,float maxx,float miny,float maxy){
        // Three X runs and at least two Y runs ending with a rise, where the last Y run ends
        // within 1 unit in X of where the first Y run began.
        if (trendX.size() == 3) {
            if (trendY.size() >= 2 && trendY.get(trendY.size() - 1).getTrend() == 1) {
                if (Math.abs(trendY.get(0).getFirstX() - trendY.get(trendY.size() - 1).getLastX()) < 1) {
                    LogUtils.i("数字识别","我是数字9");
                    text = "9";
                }
            }
        }
    }
    //对勾
    private void number_tick(List<TrendEntity> trendX,List<TrendEntity> trendY,float minx,float maxx,float miny,float maxy){
        // One X run, Y rising then falling, and an X range of at least 2. The label written is the
        // tick string rather than a digit.
        if (trendX.size() == 1 && trendY.size() == 2) {
            if (trendY.get(0).getTrend() == 1 && trendY.get(1).getTrend() == -1) {
                if (Math.abs(maxx - minx) >= 2) {
                    LogUtils.i("数字识别","我是对勾");
                    text = "对勾";
                }
            }
        }
    }
}
