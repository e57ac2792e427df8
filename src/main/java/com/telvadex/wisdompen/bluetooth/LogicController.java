package com.telvadex.wisdompen.bluetooth;

import com.telvadex.wisdompen.entity.NotePoint;

/**
 * 笔迹逻辑: remembers the page of the last point to tell whether a point is on the same page.
 */
public class LogicController {
    private static LogicController logicController;
    private int pageIndex;

    public static synchronized LogicController getInstance() {
        if (logicController == null) {
            logicController = new LogicController();
        }
        return logicController;
    }

    public boolean isSameNotePage(NotePoint point) {
        // pageIndex starts at 0, so a first point on page 0 counts as the same page. Every call
        // stores the page it sees: pages 3, 3, 4 give false, true, false.
        boolean same = point.getPageIndex() == pageIndex;
        pageIndex = point.getPageIndex();
        return same;
    }
}
