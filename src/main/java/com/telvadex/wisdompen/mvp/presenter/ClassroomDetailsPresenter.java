/*
 * Fetches, once at construction, the details of the classroom whose number arrives in the
 * "classroomNumber" intent extra, and passes the parsed response to refreshUI.
 */
package com.telvadex.wisdompen.mvp.presenter;

import com.telvadex.wisdompen.entity.BaseEntity;
import com.telvadex.wisdompen.entity.ClassroomDetailsEntity;
import com.telvadex.wisdompen.entity.CreateClassroomEntity;
import com.telvadex.wisdompen.mvp.view.BaseActivity;

public class ClassroomDetailsPresenter extends BasePresenter<ClassroomDetailsEntity, ClassroomDetailsEntity.ClassroomDetailViewModelListBean> {
    private String classroomNumber;


    public ClassroomDetailsPresenter(BaseActivity activity) {
        super(activity);
        classroomNumber = activity.getIntent().getStringExtra("classroomNumber");
        requestData();
    }

    @Override
    public void requestData(Object... obj) {
        CreateClassroomEntity entity = new CreateClassroomEntity();
        entity.setClassroomNumber(classroomNumber);
        dataModel.getData("classroom/detail", entity, ClassroomDetailsEntity.class);
    }


    @Override
    public void succeed(String url, BaseEntity baseEntity, Object object) {
        // Every success is treated as the detail response, since this presenter issues only that
        // one request; the result replaces dataEntity.
        dataEntity = (ClassroomDetailsEntity) object;
        refreshUI(dataEntity);
    }
}
