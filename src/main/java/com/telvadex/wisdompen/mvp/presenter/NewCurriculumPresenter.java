/*
 * Runs the classroom screen: joining and finishing the classroom, paging the cloud courseware
 * list, and loading one user's pen page by first requesting the page list ("data/thumbnails") and
 * then that page's stroke data ("pen_info_Data"). The constructor registers this object as
 * ReadDataUtil.strokesDataInterface, so live pen events arrive here and go to the view through
 * refreshUI codes. currpage and the static ReadDataUtil.repetitionPage hold the page position, and
 * repetitionPage is only updated for the signed-in user's own pages. Every server reply comes back
 * through succeed, chosen by its flag. clearClassroom undoes the static registrations and the
 * per-classroom settings.
 */
package com.telvadex.wisdompen.mvp.presenter;

import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.telvadex.wisdompen.bluetooth.BlueToothReceiver;
import com.telvadex.wisdompen.bluetooth.ReadDataUtil;
import com.telvadex.wisdompen.entity.BaseEntity;
import com.telvadex.wisdompen.entity.ChirographyDataEntity;
import com.telvadex.wisdompen.entity.ClassroomUserInfoEntity;
import com.telvadex.wisdompen.entity.ConsultEntity;
import com.telvadex.wisdompen.entity.CreateClassroomEntity;
import com.telvadex.wisdompen.entity.DistanceCoursewareEntity;
import com.telvadex.wisdompen.entity.FilesEntity;
import com.telvadex.wisdompen.entity.MQDataEntity;
import com.telvadex.wisdompen.entity.NewPageEntity;
import com.telvadex.wisdompen.entity.PenDeatailsEntity;
import com.telvadex.wisdompen.entity.PhotoContainersEntity;
import com.telvadex.wisdompen.entity.RequestCoursewareEntity;
import com.telvadex.wisdompen.entity.UserInfoEntity;
import com.telvadex.wisdompen.interfaces.StrokesDataInterface;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.FileUtil;
import com.telvadex.wisdompen.utils.LogUtils;
import com.telvadex.wisdompen.utils.RxBusUtil;
import com.telvadex.wisdompen.utils.SharedPreferencesUtil;
import com.telvadex.wisdompen.utils.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * 课堂，实现StrokesDataInterface接收笔迹回调<br>
 * 具体的回调接口有onMicState onWrite getNotePointData
 */
public class NewCurriculumPresenter extends
        BasePresenter<Object, ClassroomUserInfoEntity.UserListBean> implements
                                                                    StrokesDataInterface {

   /**
    * Signed-in user, read from OverallData once at construction; compared with userId to decide
    * whether a loaded page list is the user's own.
    */
   public  final UserInfoEntity userInfoEntity;
   private ArrayBlockingQueue<MQDataEntity> datas    = new ArrayBlockingQueue<MQDataEntity>(1000);
   public  String                           classroomNumber;//课堂号
   /**
    * Reused as the request body for "classroom/finish"; its fields are overwritten on each
    * closeClassroom call.
    */
   private CreateClassroomEntity            createClassroomEntity = new CreateClassroomEntity();
   /**
    * Page id (not a list index) of the page being shown; 0 means not chosen yet, which makes the
    * next page-list reply pick the active or last page.
    */
   public  int                              currpage;
   public  int                              position;
   /**
    * Strokes of the last loaded page, cleared and refilled on every "pen_info_Data" reply and
    * handed to refreshUI.
    */
   private List<MQDataEntity>               drawData              = new ArrayList<>();
   /**
    * -1 until a user is chosen via getUserPenInfo; stamped on every parsed stroke.
    */
   public  int                              userId                = -1;//要查阅人的id
   /**
    * Cloud file list built up across pages by getWebs and the "cloud/list" reply.
    */
   private List<DistanceCoursewareEntity> distanceCoursewareEntities = new ArrayList<>();

   public NewCurriculumPresenter(BaseActivity currentActivity) {
      super(currentActivity);
      // Must be read before initPaint, which builds its preference keys and
      // ReadDataUtil.classroomNumber from it.
      classroomNumber = currentActivity.getIntent().getStringExtra("classroomNumber");
      initPaint();
      // Pen callbacks are routed to this presenter from here on, until clearClassroom sets the
      // static back to null.
      ReadDataUtil.strokesDataInterface = this;
      userInfoEntity = OverallData.getUserInfo();
   }
   private void initPaint() {
      //从本地获取当前的画笔颜色与粗细
               ReadDataUtil.classroomNumber = classroomNumber;
               // Pen settings are stored per classroom as strings, defaulting to 4 for color and 1
               // for line width when unset or cleared to "" on leaving; Integer.parseInt throws if
               // a non-numeric value was saved.
               String color = SharedPreferencesUtil.getStringData("color" + classroomNumber, "4");
               ReadDataUtil.color = TextUtils.isEmpty(color) ? 4 : Integer.parseInt(color);
               String line = SharedPreferencesUtil.getStringData("line" + classroomNumber, "1");
               ReadDataUtil.line = TextUtils.isEmpty(line) ? 1 : Integer.parseInt(line);

   }
   /**
    * 订阅者信息和课堂号信息--->查看笔迹
    * @param userId 订阅者id
    */
   public void getUserPenInfo(int userId) {
      // Switching to another user resets currpage to 0, so the reply picks that user's active or
      // last page instead of reusing a page id from the previous user; re-requesting the same user
      // keeps the current page.
      if (this.userId != userId) {
         currpage=0;
      }
      this.userId = userId;
      try {
         CreateClassroomEntity ce = new CreateClassroomEntity();
         ce.setClassroomNumber(classroomNumber);
         ce.setUserId(this.userId);
         // Only the page list is requested here; the stroke data is fetched from succeed once the
         // matching page is found.
         dataModel.getData("data/thumbnails", ce, PenDeatailsEntity.class);
      } catch (Exception e) {
         LogUtils.i("订阅后返回数据报错2", e.getMessage() + "-----" + Arrays.toString(e.getStackTrace()));
      }

   }

   /**
    * 订阅者信息已经有了，只要页码和课堂号--->查看笔迹页
    * @param pagerId 订阅中的页码信息
    */
   public void getUserPenPagerInfo(int pagerId) {
      // The request is the same as in getUserPenInfo; only the preset currpage differs, so succeed
      // loads this page instead of choosing one, provided the id appears in the returned list.
      this.currpage = pagerId;
      try {
         CreateClassroomEntity ce = new CreateClassroomEntity();
         ce.setClassroomNumber(classroomNumber);
         ce.setUserId(userId);
         dataModel.getData("data/thumbnails", ce, PenDeatailsEntity.class);
      } catch (Exception e) {
         LogUtils.i("订阅后返回数据报错2", e.getMessage() + "-----" + Arrays.toString(e.getStackTrace()));
      }
   }
   /**
    * 查看云文件列表
    */
   private void selectWeb() {
      // The classroom number doubles as the preference key for a saved PhotoContainersEntity JSON;
      // clearClassroom writes "" there, which skips the restore.
      String json = SharedPreferencesUtil.getStringData(classroomNumber, "");
      if (!TextUtils.isEmpty(json)) {
         PhotoContainersEntity photoContainersEntity = new Gson().fromJson(json, PhotoContainersEntity.class);
         if (photoContainersEntity != null){
            // Only a type 2 container that carries courseware is shown again (refreshUI 9) before
            // the list reload.
            if (photoContainersEntity.getType()==2  &&photoContainersEntity.getDistanceCoursewareEntity()!=null){
               refreshUI(9, photoContainersEntity.getDistanceCoursewareEntity());
            }
         }
      }
      distanceCoursewareEntities.clear();
      getWebs(1);
   }
   /**
    * 查看文件列表
    */
   public void getWebs(int pageIndex) {
      // Page 1 starts a fresh list; later pages are appended by the "cloud/list" reply, 10 per
      // page, so the view receives the whole accumulated list each time.
      if (pageIndex == 1) {
         distanceCoursewareEntities.clear();
      }
      RequestCoursewareEntity entity = new RequestCoursewareEntity();
      entity.setUserId(OverallData.getUserInfo().getUserId());
      entity.setFileType(-1);
      entity.setPageIndex(pageIndex);
      entity.setPageSize(10);
      dataModel.getData("cloud/list", entity, FilesEntity.class);
   }
   /**
    * 统计调取云文件
    * @param cloudFileMD5 文件md5码
    */
   public void statisticsConsult(String cloudFileMD5) {
      ConsultEntity consultEntity = new ConsultEntity();
      consultEntity.setClassroomNumber(classroomNumber);
      consultEntity.setCloudFileMD5(cloudFileMD5);
      consultEntity.setUserId(userInfoEntity.getUserId());
      dataModel.getData("classroomFile/use", consultEntity, BaseEntity.class);
   }
   @Override
   public void requestData(Object... obj) {
      // obj[0] is sent as the join body; the reply goes to refreshUI(2, ...).
      dataModel.getData("classroom/join", obj[0], ClassroomUserInfoEntity.class);
   }

   /**
    * 退出课堂
    */
   private void closeClassroom() {
      createClassroomEntity.setFinishUserId(userInfoEntity.getUserId());
      createClassroomEntity.setClassroomNumber(classroomNumber);
      // The current AVChat chat id is sent as a string; the "classroom/finish" reply then runs
      // clearClassroom.
      createClassroomEntity.setNeteaseRoomId(AVChatManager.getInstance().getCurrentChatId() + "");
      createClassroomEntity.setClassroomEndTime(StringUtil.getLongTimeToString(System.currentTimeMillis()));
      dataModel.getData("classroom/finish", createClassroomEntity, BaseEntity.class);
   }

   @Override
   public void succeed(String flag, BaseEntity baseEntity, Object object) {
         if (flag.equals("classroom/join")){//加入课堂成功
            refreshUI(2, object);
         }else if (flag.equals("classroom/finish")){
            clearClassroom();//结束课堂
         } else if ("data/thumbnails".equals(flag)) {
            PenDeatailsEntity penDeatailsEntity = (PenDeatailsEntity) object;
            // A null or empty page list ends here with no page loaded and currpage unchanged.
            if (penDeatailsEntity != null && penDeatailsEntity.getResData() != null && penDeatailsEntity.getResData().size() > 0) {
               // getActive returns 0 when no page is active, so the second check falls back to the
               // last page. Example: pages 5, 6, 7 with none active give currpage 7; with 6 active
               // they give 6.
               if (currpage == 0) {
                  currpage = getActive(penDeatailsEntity.getResData());
               }
               if (currpage == 0) {
                  currpage = penDeatailsEntity.getResData().get(penDeatailsEntity.getResData().size() - 1).getPageId();
               }
               // repetitionPage is set only when viewing one's own pages, because the page up,
               // page down and new-page callbacks step it; firstPage is kept once set, while
               // current and last follow each reply.
               if (userId == userInfoEntity.getUserId()) {
                  ReadDataUtil.repetitionPage.setWrite(true);
                  if (ReadDataUtil.repetitionPage.getFirstPage()==0) {
                     ReadDataUtil.repetitionPage.setFirstPage(penDeatailsEntity.getResData().get(0).getPageId());
                  }
                  ReadDataUtil.repetitionPage.setCurrentPage(currpage);
                  ReadDataUtil.repetitionPage.setLastPage(penDeatailsEntity.getResData().get(penDeatailsEntity.getResData().size() - 1).getPageId());
               }
               // Loads the stroke data of the page whose id equals currpage; if no id matches,
               // nothing is fetched and the old drawing stays.
               for (int i = 0; i < penDeatailsEntity.getResData().size(); i++) {
                  LogUtils.i("页码值", penDeatailsEntity.getResData().get(i).getPageId()+"---"+currpage);
                  if (penDeatailsEntity.getResData().get(i).getPageId() == currpage) {
                     getPageData(penDeatailsEntity.getResData().get(i).getDataUrl());
                     break;
                  }
               }
            }
         } else if ("pen_info_Data".equals(flag)) {
            if (!TextUtils.isEmpty(baseEntity.getResMessage())) {
               try {
                  // Drops the last character of the message and wraps the rest as a JSON array
                  // inside a "data" object: a message "X," becomes {"data":[X]}. A parse failure
                  // is logged and leaves drawData unchanged.
                  String json = "[" + baseEntity.getResMessage().substring(0, baseEntity.getResMessage().length() - 1) + "]";
                  String data = "{\"data\":" + json + "}";
                  ChirographyDataEntity chirographyData = gson.fromJson(data, ChirographyDataEntity.class);
                  List<MQDataEntity> mqDataEntityList = new ArrayList<>();
                  for (int i = 0; i < chirographyData.getData().size(); i++) {
                     MQDataEntity mqDataEntity = new MQDataEntity();
                     // Each stroke record is tagged with the page and user that are current when
                     // the reply arrives.
                     mqDataEntity.setPageId(currpage);
                     mqDataEntity.setUserId(userId);
                     mqDataEntity.setData(chirographyData.getData().get(i));
                     mqDataEntityList.add(mqDataEntity);
                  }
                  drawData.clear();
                  drawData.addAll(mqDataEntityList);
                  refreshUI(drawData);
               } catch (Exception e) {
                  LogUtils.i("解析笔迹报错", e.getMessage());
               }
            }
         } else if (flag.equals("cloud/list")) {
            FilesEntity filesEntity = (FilesEntity) object;
            // Null result data adds nothing and sends no update to the view.
            if (filesEntity.getResData() != null) {
               distanceCoursewareEntities.addAll(filesEntity.getResData());
               refreshUI(12, distanceCoursewareEntities);
            }
         }else if (flag.equals("classroomFile/use")){//统计调取已查阅
            LogUtils.i("查阅","已查阅");
         }

      }

   public void getPageData(String dataUrl) {
      // Fetches by URL through getDataPenInfo rather than getData; the reply arrives in succeed
      // under "pen_info_Data" with the stroke text in resMessage.
      dataModel.getDataPenInfo("pen_info_Data", dataUrl, BaseEntity.class);
   }
   //-------------------------------------------------------------笔迹回调
   @Override
   public void getNotePointData(MQDataEntity mqDataEntity) {
      refreshUI(25, mqDataEntity);
   }
   @Override
   public void onMicState(int voicePitch) {
      refreshUI(23, voicePitch);
   }
   @Override
   public void onWrite(int isWrite) {
      refreshUI(24, isWrite);
   }
   @Override
   public void onNewCreate() {
      // A new page is granted only if the current last page has been written on; isWrite is
      // cleared, so a second request before more writing gets refreshUI(4, false). Example: last
      // page 3 becomes both last and current page 4.
      if (ReadDataUtil.repetitionPage.isWrite()){
         ReadDataUtil.repetitionPage.setWrite(false);
         ReadDataUtil.repetitionPage.setLastPage(ReadDataUtil.repetitionPage.getLastPage()+1);
         ReadDataUtil.repetitionPage.setCurrentPage(ReadDataUtil.repetitionPage.getLastPage());
         currpage = ReadDataUtil.repetitionPage.getCurrentPage();
         refreshUI(4, true);
      }else {
         refreshUI(4, false);
      }
   }

   @Override
   public void onUpPage() {
      // Bounds are checked by equality against repetitionPage's first and last ids, and the page
      // id is stepped by one.
      if (ReadDataUtil.repetitionPage.getCurrentPage()==ReadDataUtil.repetitionPage.getFirstPage()){
         // The toast is posted through OverallData.hd instead of being shown directly inside this
         // callback.
         OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
               Toast.makeText(currentActivity,"已经是第一页",Toast.LENGTH_SHORT).show();
            }
         });
      }else{
         ReadDataUtil.repetitionPage.setCurrentPage(ReadDataUtil.repetitionPage.getCurrentPage()-1);
         currpage=ReadDataUtil.repetitionPage.getCurrentPage();
         MQDataEntity entity = new MQDataEntity();
         entity.setPageId(currpage);
         entity.setUserId(userInfoEntity.getUserId());
         // refreshUI(26) gets an entity carrying only the new page id and the signed-in user's id.
         refreshUI(26,entity);
      }


   }

   @Override
   public void onDownPage() {
      if (ReadDataUtil.repetitionPage.getCurrentPage()== ReadDataUtil.repetitionPage.getLastPage()){
         OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
               Toast.makeText(currentActivity,"已经是最后一页",Toast.LENGTH_SHORT).show();
            }
         });

      }else{
         ReadDataUtil.repetitionPage.setCurrentPage(ReadDataUtil.repetitionPage.getCurrentPage()+1);
         currpage=ReadDataUtil.repetitionPage.getCurrentPage();
         MQDataEntity entity = new MQDataEntity();
         entity.setPageId(currpage);
         entity.setUserId(userInfoEntity.getUserId());
         refreshUI(26,entity);
      }

   }

   /**
    * Called from the "classroom/finish" reply. Writing "" to the per-classroom keys makes
    * initPaint fall back to its defaults and selectWeb skip the restore for this classroom number;
    * repetitionPage is replaced with a fresh NewPageEntity.
    */
   public void clearClassroom() {//清除接口
      BlueToothReceiver.onBlueDisconnected = null;
      ReadDataUtil.strokesDataInterface = null;
      ReadDataUtil.repetitionPage = new NewPageEntity();
      SharedPreferencesUtil.saveStringData("color" + classroomNumber, "");
      SharedPreferencesUtil.saveStringData("line" + classroomNumber, "");
      SharedPreferencesUtil.saveStringData(classroomNumber, "");
      refreshUI(30,"退出完成");
   }
   /**
    * 加一页
    */
   public void createStudiesPage() {
      // Same result as onNewCreate with the steps in the other order: current is set to last + 1
      // before last is updated.
      if (ReadDataUtil.repetitionPage.isWrite()){
         ReadDataUtil.repetitionPage.setWrite(false);
         ReadDataUtil.repetitionPage.setCurrentPage(ReadDataUtil.repetitionPage.getLastPage() + 1);
         ReadDataUtil.repetitionPage.setLastPage(ReadDataUtil.repetitionPage.getCurrentPage());
         currpage = ReadDataUtil.repetitionPage.getCurrentPage();
         refreshUI(4, true);
      }else {
         refreshUI(4, false);
      }
   }

   /**
    * Returns the page id of the last entry whose isActive is 1, or 0 if there is none; an active
    * page with id 0 can't be told apart from no active page.
    */
   private int getActive(List<PenDeatailsEntity.ResDataBean> resData) {
      int activePage = 0;
      for (int i = 0; i < resData.size(); i++) {
         if (resData.get(i).getIsActive() == 1) {
            activePage = resData.get(i).getPageId();
         }
      }
      return activePage;
   }

   @Override
   public void logicMethod(int entry, Object... objs) {
      // Entry codes from the view: 1 restore and reload the cloud list, 2 record use of a cloud
      // file by MD5, 3 new page, 4 load a cloud-list page, 5 show a page of the chosen user, 6 set
      // currpage only, 7 choose a user, 8 finish the classroom; other values do nothing. objs[0]
      // is cast without checks.
      if (entry == 1) {
         selectWeb();
      } else if (entry == 2) {
         statisticsConsult((String) objs[0]);
      } else if (entry == 3) {
         createStudiesPage();
      } else if (entry == 4) {
         getWebs((int) objs[0]);
      } else if (entry == 5) {
         currpage = (int) objs[0];
         getUserPenPagerInfo((int) objs[0]);
      } else if (entry == 6) {
         currpage = (int) objs[0];
      } else if (entry == 7) {
         getUserPenInfo((int) objs[0]);
      }else if (entry == 8) {
         closeClassroom();
      }

   }

   @Override
   public Object logicBackMethodO(int entry, Object... objs) {
      // Entry 5 lists local recordings, entry 6 returns currpage boxed; any other entry returns
      // null.
      if (entry == 5) {
         return getVideoPaths();

      } else if (entry == 6) {
         return currpage;
      }
      return null;
   }

   @Override
   public int logicBackMethodInt(int entry, Object... objs) {
      // Only entry 3 is answered, with currpage; any other entry gives 0.
      if (entry == 3) {
         return currpage;
      }
      return 0;
   }
   /**
    * 将录制文件夹内的文件转实体类
    */
   private List<DistanceCoursewareEntity> getVideoPaths() {
      // Each file found under the record folder becomes an entity holding just its name and full
      // path.
      List<String> paths = FileUtil.getDirAllFile(OverallData.sdkPath + "/Android/data/com.telvadex.wisdompen/files/record/", false);
      List<DistanceCoursewareEntity> entities = new ArrayList<>();
      for (int i = 0; i < paths.size(); i++) {
         DistanceCoursewareEntity entity = new DistanceCoursewareEntity();
         entity.setCloudFileName(new File(paths.get(i)).getName());
         entity.setCloudFilePath(paths.get(i));
         entities.add(entity);
      }
      return entities;
   }
   @Override
   public void onDestroy() {
      super.onDestroy();
      // Drops the RxBus subscription under packageName + "tag", the same tag PenDeatailsPresenter
      // unsubscribes before loading page data.
      RxBusUtil.getInstance().unsubscribe(currentActivity.getPackageName() + "tag");
   }
}
