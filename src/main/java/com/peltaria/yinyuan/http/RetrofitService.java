/*
 * Builds the request bodies the app sends to its backend and declares each backend endpoint as a
 * Retrofit call. Static helpers serialize a parameter map with Gson. The result is either a JSON
 * body or a "fileParam" text part inside a multipart body, whose file parts go under fixed or
 * caller-chosen field names. Every helper with ByToken in its name first writes userId, token,
 * deviceInfo and loginType 1 into the caller's map, reading the first three through SPUtils. The
 * finished RequestBody goes to one of the annotated methods on the proxy from getRetrofit(), which
 * returns a Call typed to a RespBeanT wrapper, or to a raw ResponseBody for downloads. Endpoints
 * that carry a JSON Content-Type header expect a JSON body, while those without one send whatever
 * media type the body has.
 */
package com.peltaria.yinyuan.http;

import android.util.Log;

import com.peltaria.yinyuan.bean.AliPayBean;
import com.peltaria.yinyuan.bean.BatchListBean;
import com.peltaria.yinyuan.bean.ChatPayBean;
import com.peltaria.yinyuan.bean.ChipInfoBean;
import com.peltaria.yinyuan.bean.ChipReadBean;
import com.peltaria.yinyuan.bean.CodeBean;
import com.peltaria.yinyuan.bean.CompanyHomeInfoBean;
import com.peltaria.yinyuan.bean.DyingBean;
import com.peltaria.yinyuan.bean.FileBean;
import com.peltaria.yinyuan.bean.HomeBean;
import com.peltaria.yinyuan.bean.InviteMsgBean;
import com.peltaria.yinyuan.bean.LogListBean;
import com.peltaria.yinyuan.bean.MouldBean;
import com.peltaria.yinyuan.bean.MsgBean;
import com.peltaria.yinyuan.bean.NowDateBean;
import com.peltaria.yinyuan.bean.PayBean;
import com.peltaria.yinyuan.bean.PdfBean;
import com.peltaria.yinyuan.bean.PdfDyingBean;
import com.peltaria.yinyuan.bean.PdfTalkBean;
import com.peltaria.yinyuan.bean.ProofBean;
import com.peltaria.yinyuan.bean.ProofDetailBean;
import com.peltaria.yinyuan.bean.PutProofDetailBean;
import com.peltaria.yinyuan.bean.QuestionBean;
import com.peltaria.yinyuan.bean.SpacePriceInfo;
import com.peltaria.yinyuan.bean.SuYuanPeopleBean;
import com.peltaria.yinyuan.bean.TechDetailBean;
import com.peltaria.yinyuan.bean.TechNotesBean;
import com.peltaria.yinyuan.bean.UserBean;
import com.peltaria.yinyuan.bean.VersionBean;
import com.peltaria.yinyuan.bean.VertifyFaceBean;
import com.peltaria.yinyuan.bean.WorkBean;
import com.peltaria.yinyuan.bean.WorkContentBean;
import com.peltaria.yinyuan.bean.base.PutProofSuccessBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.tree.entity.TreeEntity;
import com.peltaria.yinyuan.ui.view.DialogUpLoad;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.SPUtils;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit generates the implementation of the abstract endpoint methods at runtime; the static
 * helpers are plain Java and can be called without a proxy.
 */
public interface RetrofitService {

    /**
     * Each call asks RetrofitHelper.getInstance() for a proxy. The base URL that the relative
     * paths below resolve against, the converter that parses RespBeanT and the HTTP client all
     * come from there, not from this interface.
     */
    static RetrofitService getRetrofit() {
        return RetrofitHelper.getInstance().createService(RetrofitService.class);
    }

    /**
     * Serializes the whole map with a new Gson into a JSON body with a UTF-8 charset; for example
     * a map holding page=1 becomes the text {"page":1}. Values are written as Gson renders their
     * runtime types, so nested maps or beans become nested JSON objects. No session fields are
     * added here.
     */
    static RequestBody createRequestBody(Map<String, Object> paramsMap) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , new Gson().toJson(paramsMap));
    }

    /**
     * Sends only the four session fields, in a fresh map, so no caller data is touched.
     */
    static RequestBody createBodyByToken() {
        return createBodyByToken(new HashMap<>());
    }

    /**
     * Writes the session fields into the caller's own map and then serializes it. The map is
     * therefore changed after the call, and any entry it already had under one of these four keys
     * is replaced. The map must accept put.
     */
    static RequestBody createBodyByToken(Map<String, Object> paramsMap) {
        // userId and token are read through SPUtils.get, with 0 and an empty string passed as the
        // defaults.
        paramsMap.put("userId", SPUtils.get("userId", 0));
        paramsMap.put("token", SPUtils.get("token", ""));
        // loginType is the constant 1 here and in every other helper that adds session fields.
        paramsMap.put("loginType", 1);
        paramsMap.put("deviceInfo", SPUtils.get("deviceInfo", ""));
        return createRequestBody(paramsMap);
    }

    /**
     * Delegates with a new empty parameter map, so the fileParam part carries only the session
     * fields.
     */
    static RequestBody createMultipartBodyByToken(Map<String, File> fileMap) {
        return createMultipartBodyByToken(new HashMap<>(), fileMap);
    }

    /**
     * Same multipart layout as the ByToken overloads but without session fields, so the fileParam
     * JSON holds exactly the caller's map and that map is left unmodified.
     */
    static RequestBody createMultipartBody(Map<String, Object> paramsMap, Map<String, File> fileMap) {

        // The builder's type is never set, so OkHttp's default multipart/mixed applies to the
        // outer body, while addFormDataPart still gives each part a form-data disposition.
        MultipartBody.Builder builder = new MultipartBody.Builder();

        // All parameters travel as one text part named fileParam that holds their JSON. It is
        // added before any file, so it is always the first part.
        builder.addFormDataPart("fileParam", new Gson().toJson(paramsMap));
        //若为空，则设置空文件占用参数位
        if (fileMap == null) {
            // The placeholder is the file at Constant.EMPTY_FILE, sent under the field name file
            // with the filename empty. Its content is read only when the request is written, so
            // that file must exist on disk at send time.
            builder.addFormDataPart("file", "empty",
                    RequestBody.create(MediaType.parse("multipart/form-data"), new File(Constant.EMPTY_FILE)));
            // Returning here means a null map yields exactly two parts: fileParam and the
            // placeholder.
            return builder.build();
        }

        // An empty map is not null, so it skips the placeholder and the body ends up with
        // fileParam alone. Parts follow the map's iteration order, which is unspecified for a
        // HashMap.
        for (String key : fileMap.keySet()) {
            // Each value must be non-null, because its getName() is used below; the file's bytes
            // are streamed from disk only when the request is sent.
            RequestBody fileBody = RequestBody.create(
                    MediaType.parse("multipart/form-data"), fileMap.get(key));
            // The map key becomes the form field name and the file's own name becomes the
            // filename. For example, key avatar with the file dir/a.jpg gives name="avatar";
            // filename="a.jpg".
            builder.addFormDataPart(key, fileMap.get(key).getName(), fileBody);
        }
        return builder.build();
    }

    /**
     * Like createMultipartBody, but it first writes the session fields into paramsMap, so the
     * caller's map is modified and any values under those four keys are overwritten.
     */
    static RequestBody createMultipartBodyByToken(Map<String, Object> paramsMap, Map<String, File> fileMap) {
        paramsMap.put("userId", SPUtils.get("userId", 0));
        paramsMap.put("token", SPUtils.get("token", ""));
        paramsMap.put("loginType", 1);
        paramsMap.put("deviceInfo", SPUtils.get("deviceInfo", ""));

        MultipartBody.Builder builder = new MultipartBody.Builder();

        // Serialized after the session fields were put, so the fileParam JSON includes them. For
        // example, a map holding only workId=5 goes out as JSON with workId plus userId, token,
        // loginType and deviceInfo.
        builder.addFormDataPart("fileParam", new Gson().toJson(paramsMap));
        //若为空，则设置空文件占用参数位
        if (fileMap == null) {
            // Same placeholder rule as above: a null map adds the Constant.EMPTY_FILE part under
            // file and nothing else.
            builder.addFormDataPart("file", "empty",
                    RequestBody.create(MediaType.parse("multipart/form-data"), new File(Constant.EMPTY_FILE)));
            return builder.build();
        }

        // Keys are used verbatim as field names, so a map can carry only one file per field name;
        // repeating a field needs one of the List overloads.
        for (String key : fileMap.keySet()) {
            RequestBody fileBody = RequestBody.create(
                    MediaType.parse("multipart/form-data"), fileMap.get(key));
            builder.addFormDataPart(key, fileMap.get(key).getName(), fileBody);
        }
        return builder.build();
    }

    /**
     * Wraps each file in a ProgressRequestBody wired to dialogUpLoad, so upload progress reaches
     * that dialog while OkHttp writes the body. The null-map placeholder path reports no progress,
     * because it uses a plain file body.
     */
    static RequestBody createMultipartBodyByToken(Map<String, Object> paramsMap, Map<String, File> fileMap, DialogUpLoad dialogUpLoad) {
        paramsMap.put("userId", SPUtils.get("userId", 0));
        paramsMap.put("token", SPUtils.get("token", ""));
        paramsMap.put("loginType", 1);
        paramsMap.put("deviceInfo", SPUtils.get("deviceInfo", ""));

        MultipartBody.Builder builder = new MultipartBody.Builder();

        builder.addFormDataPart("fileParam", new Gson().toJson(paramsMap));
        //若为空，则设置空文件占用参数位
        if (fileMap == null) {
            builder.addFormDataPart("file", "empty",
                    RequestBody.create(MediaType.parse("multipart/form-data"), new File(Constant.EMPTY_FILE)));
            return builder.build();
        }

        for (String key : fileMap.keySet()) {
            // A separate ProgressRequestBody is built for each file, and all of them report into
            // the same dialog. With several files, the values the dialog sees come from whichever
            // part is being written, since a multipart body writes its parts one after another.
            RequestBody fileBody = new ProgressRequestBody(fileMap.get(key), "multipart/form-data", new ProgressRequestBody.UploadCallbacks() {
                @Override
                public void onProgressUpdate(int percentage) {
                    Log.e("TAG", "onProgressUpdate: " + percentage);
                    // dialogUpLoad is captured by the callback, so it must be non-null whenever a
                    // file map is given. The callback runs on whichever thread writes the request
                    // body, which may not be the main thread.
                    dialogUpLoad.setProgress(percentage);
                }

                @Override
                public void onError() {
                }

                @Override
                public void onFinish() {
                }
            });

            // The map key is again the field name and the file's own name the filename; only the
            // body type differs from the plain overload.
            builder.addFormDataPart(key, fileMap.get(key).getName(), fileBody);
        }
        return builder.build();
    }

    /**
     * In this List overload every file goes under the one field name picFiles, so the server
     * receives repeated parts for that field, in list order.
     */
    static RequestBody createMultipartBodyByToken(Map<String, Object> paramsMap, List<File> fileMap) {
        paramsMap.put("userId", SPUtils.get("userId", 0));
        paramsMap.put("token", SPUtils.get("token", ""));
        paramsMap.put("loginType", 1);
        paramsMap.put("deviceInfo", SPUtils.get("deviceInfo", ""));

        MultipartBody.Builder builder = new MultipartBody.Builder();

        builder.addFormDataPart("fileParam", new Gson().toJson(paramsMap));
        //若为空，则设置空文件占用参数位
        if (fileMap == null) {
            builder.addFormDataPart("file", "empty",
                    RequestBody.create(MediaType.parse("multipart/form-data"), new File(Constant.EMPTY_FILE)));
            return builder.build();
        }

        // An empty list adds neither file parts nor a placeholder; only null triggers the
        // placeholder.
        for (File file : fileMap) {
            RequestBody fileBody = RequestBody.create(
                    MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("picFiles", file.getName(), fileBody);
        }
        return builder.build();
    }

    /**
     * Same as the List overload above except that the repeated field name is file. That matches
     * the placeholder's field name, so a null list and a populated list fill the same field.
     */
    static RequestBody createMultipartBodyByTokenSupply(Map<String, Object> paramsMap, List<File> fileMap) {
        paramsMap.put("userId", SPUtils.get("userId", 0));
        paramsMap.put("token", SPUtils.get("token", ""));
        paramsMap.put("loginType", 1);
        paramsMap.put("deviceInfo", SPUtils.get("deviceInfo", ""));

        MultipartBody.Builder builder = new MultipartBody.Builder();

        builder.addFormDataPart("fileParam", new Gson().toJson(paramsMap));
        //若为空，则设置空文件占用参数位
        if (fileMap == null) {
            builder.addFormDataPart("file", "empty",
                    RequestBody.create(MediaType.parse("multipart/form-data"), new File(Constant.EMPTY_FILE)));
            return builder.build();
        }

        for (File file : fileMap) {
            RequestBody fileBody = RequestBody.create(
                    MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("file", file.getName(), fileBody);
        }
        return builder.build();
    }

    /**
     * Combines one keyed file map with four lists, each list going under a repeated field named
     * after it. The session fields are added to paramsMap first, as in the other ByToken helpers.
     */
    static RequestBody createMultipartBodyByTokenForElecOnline(Map<String, Object> paramsMap
            , Map<String, File> fileMap, List<File> originalImgFiles, List<File> originalVideoFiles
            , List<File> holdOriginalImgFiles, List<File> holdOriginalVideoFiles) {
        paramsMap.put("userId", SPUtils.get("userId", 0));
        paramsMap.put("token", SPUtils.get("token", ""));
        paramsMap.put("loginType", 1);
        paramsMap.put("deviceInfo", SPUtils.get("deviceInfo", ""));

        MultipartBody.Builder builder = new MultipartBody.Builder();

        builder.addFormDataPart("fileParam", new Gson().toJson(paramsMap));

        // The placeholder is chosen only when all five collections are null. Past this check every
        // one of them is iterated, so each must then be non-null; an empty list or map simply
        // contributes no parts.
        if (originalImgFiles == null && originalVideoFiles == null && holdOriginalImgFiles == null
                && holdOriginalVideoFiles == null && fileMap == null) {
            builder.addFormDataPart("file", "empty",
                    RequestBody.create(MediaType.parse("multipart/form-data"), new File(Constant.EMPTY_FILE)));
            return builder.build();
        }

        // Keyed files are appended first, then the four lists in a fixed order: originalImgFiles,
        // originalVideoFiles, holdOriginalImgFiles, holdOriginalVideoFiles.
        for (String key : fileMap.keySet()) {
            RequestBody fileBody = RequestBody.create(
                    MediaType.parse("multipart/form-data"), fileMap.get(key));
            builder.addFormDataPart(key, fileMap.get(key).getName(), fileBody);
        }

        // The list's name is reused as its field name, so each entry becomes one more part under
        // originalImgFiles; the three loops below follow the same rule for their own names.
        for (File file : originalImgFiles) {
            RequestBody fileBody = RequestBody.create(
                    MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("originalImgFiles", file.getName(), fileBody);
        }
        for (File file : originalVideoFiles) {
            RequestBody fileBody = RequestBody.create(
                    MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("originalVideoFiles", file.getName(), fileBody);
        }
        for (File file : holdOriginalImgFiles) {
            RequestBody fileBody = RequestBody.create(
                    MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("holdOriginalImgFiles", file.getName(), fileBody);
        }
        for (File file : holdOriginalVideoFiles) {
            RequestBody fileBody = RequestBody.create(
                    MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("holdOriginalVideoFiles", file.getName(), fileBody);
        }
        return builder.build();
    }

    /**
     * Sends every file under the repeated field imgFile. A null list sends the placeholder under
     * file instead, which is a different field name from the one real images use.
     */
    static RequestBody createMultipartBodyByTokenForDying(Map<String, Object> paramsMap,
                                                           List<File> fMap) {
        paramsMap.put("userId", SPUtils.get("userId", 0));
        paramsMap.put("token", SPUtils.get("token", ""));
        paramsMap.put("loginType", 1);
        paramsMap.put("deviceInfo", SPUtils.get("deviceInfo", ""));

        MultipartBody.Builder builder = new MultipartBody.Builder();

        builder.addFormDataPart("fileParam", new Gson().toJson(paramsMap));
        //若为空，则设置空文件占用参数位
        if (fMap == null) {
            builder.addFormDataPart("file", "empty",
                    RequestBody.create(MediaType.parse("multipart/form-data"), new File(Constant.EMPTY_FILE)));
            return builder.build();
        }
        // An empty list yields fileParam alone, with no image parts and no placeholder.
        for ( File file : fMap) {
            RequestBody fileBody = RequestBody.create(
                    MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("imgFile", file.getName(), fileBody);
        }

        return builder.build();
    }

    /**
     * Takes three lists, each with its own repeated field. The null checks run in the order
     * picFiles, coverImages, videoFiles, and the first null list ends the build.
     */
    static RequestBody createMultipartBodyByTokenForTech(Map<String, Object> paramsMap,
                                                          List<File> picFiles, List<File> videoFiles, List<File> coverImages) {
        paramsMap.put("userId", SPUtils.get("userId", 0));
        paramsMap.put("token", SPUtils.get("token", ""));
        paramsMap.put("loginType", 1);
        paramsMap.put("deviceInfo", SPUtils.get("deviceInfo", ""));

        MultipartBody.Builder builder = new MultipartBody.Builder();

        builder.addFormDataPart("fileParam", new Gson().toJson(paramsMap));
        //若为空，则设置空文件占用参数位

        if (picFiles == null) {
            // If picFiles is null, one placeholder under picFile is sent, and coverImages and
            // videoFiles are not read at all, even when they hold files.
            builder.addFormDataPart("picFile", "empty",
                    RequestBody.create(MediaType.parse("multipart/form-data"), new File(Constant.EMPTY_FILE)));
            return builder.build();
        }
        // Reached only when picFiles is non-null. A null coverImages gives a coverImage
        // placeholder and no picture files are sent. For example, picFiles [a.jpg], coverImages
        // null and videoFiles [v.mp4] produce just fileParam and the coverImage placeholder.
        if (coverImages == null) {
            builder.addFormDataPart("coverImage", "empty",
                    RequestBody.create(MediaType.parse("multipart/form-data"), new File(Constant.EMPTY_FILE)));
            return builder.build();
        }
        // Placeholder under videoFile. It is reached only when both earlier lists are non-null,
        // and their files are then left out too.
        if (videoFiles == null) {
            builder.addFormDataPart("videoFile", "empty",
                    RequestBody.create(MediaType.parse("multipart/form-data"), new File(Constant.EMPTY_FILE)));
            return builder.build();
        }

        // With all three lists non-null, parts are appended as cover images, then videos, then
        // pictures, which is a different order from the null checks above.
        for (File imgPath : coverImages) {
            RequestBody fileBody = RequestBody.create(
                    MediaType.parse("multipart/form-data"), imgPath);
            builder.addFormDataPart("coverImage", imgPath.getName(), fileBody);
        }
        for (File imgPath : videoFiles) {
            RequestBody fileBody = RequestBody.create(
                    MediaType.parse("multipart/form-data"), imgPath);
            builder.addFormDataPart("videoFile", imgPath.getName(), fileBody);
        }
        for (File imgPath : picFiles) {
            RequestBody fileBody = RequestBody.create(
                    MediaType.parse("multipart/form-data"), imgPath);
            builder.addFormDataPart("picFile", imgPath.getName(), fileBody);
        }

        return builder.build();
    }

    /**
     * Follows the pattern of the Tech variant for draft, asset and original files. The checks run
     * draftFiles, originalFiles, assetsFiles, and the first null list gets a placeholder under its
     * own field name, with nothing sent beyond fileParam and that placeholder.
     */
    static RequestBody createMultipartBodyByTokenForData(Map<String, Object> paramsMap,
                                                          List<File> draftFiles, List<File> assetsFiles, List<File> originalFiles) {
        paramsMap.put("userId", SPUtils.get("userId", 0));
        paramsMap.put("token", SPUtils.get("token", ""));
        paramsMap.put("loginType", 1);
        paramsMap.put("deviceInfo", SPUtils.get("deviceInfo", ""));

        MultipartBody.Builder builder = new MultipartBody.Builder();

        builder.addFormDataPart("fileParam", new Gson().toJson(paramsMap));
        //若为空，则设置空文件占用参数位

        if (draftFiles == null) {
            // For example, draftFiles null with the other two lists filled sends only fileParam
            // and the draftFile placeholder.
            builder.addFormDataPart("draftFile", "empty",
                    RequestBody.create(MediaType.parse("multipart/form-data"), new File(Constant.EMPTY_FILE)));
            return builder.build();
        }
        if (originalFiles == null) {
            builder.addFormDataPart("originalFile", "empty",
                    RequestBody.create(MediaType.parse("multipart/form-data"), new File(Constant.EMPTY_FILE)));
            return builder.build();
        }
        if (assetsFiles == null) {
            builder.addFormDataPart("assetsFile", "empty",
                    RequestBody.create(MediaType.parse("multipart/form-data"), new File(Constant.EMPTY_FILE)));
            return builder.build();
        }

        // With all three lists non-null, parts are appended in the order originalFile, assetsFile,
        // draftFile.
        for (File imgPath : originalFiles) {
            RequestBody fileBody = RequestBody.create(
                    MediaType.parse("multipart/form-data"), imgPath);
            builder.addFormDataPart("originalFile", imgPath.getName(), fileBody);
        }
        for (File imgPath : assetsFiles) {
            RequestBody fileBody = RequestBody.create(
                    MediaType.parse("multipart/form-data"), imgPath);
            builder.addFormDataPart("assetsFile", imgPath.getName(), fileBody);
        }
        for (File imgPath : draftFiles) {
            RequestBody fileBody = RequestBody.create(
                    MediaType.parse("multipart/form-data"), imgPath);
            builder.addFormDataPart("draftFile", imgPath.getName(), fileBody);
        }

        return builder.build();
    }

    /**
     * Builds a multipart body without session fields, combining keyed files with a list repeated
     * under registerFile; paramsMap is serialized as given and is not modified.
     */
    static RequestBody createMultipartBodyRegister(Map<String, Object> paramsMap,
                                                   Map<String, File> fileMap, List<File> registerFiles) {

        MultipartBody.Builder builder = new MultipartBody.Builder();

        builder.addFormDataPart("fileParam", new Gson().toJson(paramsMap));
        //若为空，则设置空文件占用参数位

        if (fileMap == null) {
            // A null fileMap sends the file placeholder and returns before registerFiles is read,
            // so those files are not sent in that case.
            builder.addFormDataPart("file", "empty",
                    RequestBody.create(MediaType.parse("multipart/form-data"), new File(Constant.EMPTY_FILE)));
            return builder.build();
        }

        for (String key : fileMap.keySet()) {
            RequestBody fileBody = RequestBody.create(
                    MediaType.parse("multipart/form-data"), fileMap.get(key));
            builder.addFormDataPart(key, fileMap.get(key).getName(), fileBody);
        }
        // Reached only with a non-null fileMap. registerFiles must then be non-null too, and each
        // entry adds one registerFile part after the keyed files.
        for (File imgPath : registerFiles) {
            RequestBody fileBody = RequestBody.create(
                    MediaType.parse("multipart/form-data"), imgPath);
            builder.addFormDataPart("registerFile", imgPath.getName(), fileBody);
        }

        return builder.build();
    }

    /**
     * This two-list overload is told apart from the three-list one by argument count. It has no
     * placeholder handling, so both lists must be non-null, and two empty lists send fileParam
     * alone.
     */
    static RequestBody createMultipartBodyByTokenForData(Map<String, Object> paramsMap,
                                                  List<File> picFile, List<File> videoFiles) {
        paramsMap.put("userId", SPUtils.get("userId", 0));
        paramsMap.put("token", SPUtils.get("token", ""));
        paramsMap.put("loginType", 1);
        paramsMap.put("deviceInfo", SPUtils.get("deviceInfo", ""));

        MultipartBody.Builder builder = new MultipartBody.Builder();

        builder.addFormDataPart("fileParam", new Gson().toJson(paramsMap));

        // All picFile parts precede all videoFile parts, each group in list order.
        for (File imgPath : picFile) {
            RequestBody fileBody = RequestBody.create(
                    MediaType.parse("multipart/form-data"), imgPath);
            builder.addFormDataPart("picFile", imgPath.getName(), fileBody);
        }
        for (File photo : videoFiles) {
            RequestBody fileBody = RequestBody.create(
                    MediaType.parse("multipart/form-data"), photo);
            builder.addFormDataPart("videoFile", photo.getName(), fileBody);
        }

        return builder.build();
    }

    //手机号或身份证校验
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/user/u_checkPhoneOrIdentity")
    Call<RespBeanT> checkPhoneOrIdentity(@Body RequestBody requestBody);

    //手机号注册
    @POST("/zsx-yy/user/u_register")
    Call<RespBeanT<UserBean>> register(@Body RequestBody requestBody);

    //登录
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/user/u_login")
    Call<RespBeanT<UserBean>> login(@Body RequestBody requestBody);

    //发送验证码
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy//user/u_sendCode")
    Call<RespBeanT> sendCode(@Body RequestBody requestBody);

    //忘记修改密码
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/user/u_resetPassword")
    Call<RespBeanT> forgetPsw(@Body RequestBody requestBody);

    //作品模板
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/template/t_getTemplateList")
    Call<RespBeanT<MouldBean>> getTemplateList(@Body RequestBody requestBody);

    //新增作品模板
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/template/t_insertTemplate")
    Call<RespBeanT> insertTemplate(@Body RequestBody requestBody);

    //编辑作品模板
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/template/t_updateTemplate")
    Call<RespBeanT> updateTemplate(@Body RequestBody requestBody);

    //禁用/开启作品模板
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/template/t_enableTemplate")
    Call<RespBeanT> enableTemplate(@Body RequestBody requestBody);

    //复制作品模板
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/template/t_copyTemplate")
    Call<RespBeanT> copyTemplate(@Body RequestBody requestBody);

    //删除作品模板
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/template/t_deleteTemplate")
    Call<RespBeanT> deleteTemplate(@Body RequestBody requestBody);

    //作品列表
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/template/t_getWorkList")
    Call<RespBeanT<List<WorkBean>>> getWorkList(@Body RequestBody requestBody);

    //新增
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/template/t_insertWork")
    Call<RespBeanT> insertWork(@Body RequestBody requestBody);

    //编辑
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/template/t_updateWork")
    Call<RespBeanT> updateWork(@Body RequestBody requestBody);

    //删除作品
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/template/t_deleteWork")
    Call<RespBeanT> deleteWork(@Body RequestBody requestBody);

    //清除作品已分配的任务
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/template/t_deleteWorkTask")
    Call<RespBeanT> deleteR(@Body RequestBody requestBody);

    //获取用户作品列表
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/template/t_getUserWorkList")
    Call<RespBeanT<List<WorkBean>>> getUserWorkList(@Body RequestBody requestBody);

    //个人获取批次信息
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/batch/b_getUserBatchList")
    Call<RespBeanT<List<BatchListBean>>> getUserBatchList(@Body RequestBody requestBody);

    //用户角色校验
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/batch/b_adminBatch")
    Call<RespBeanT<List<WorkBean>>> adminBatch(@Body RequestBody requestBody);

    //添加批次信息
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/batch/b_insertBatch")
    Call<RespBeanT> insertBatch(@Body RequestBody requestBody);

    //删除批次信息
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/batch/b_deleteBatch")
    Call<RespBeanT> deleteBatch(@Body RequestBody requestBody);

    //获取批次列表
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/batch/b_getBatchList")
    Call<RespBeanT<List<BatchListBean>>> getBatchList(@Body RequestBody requestBody);

    //获取树形作品列表
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/template/t_getTreeWorkList")
    Call<RespBeanT<List<TreeEntity>>> getTreeWorkList(@Body RequestBody requestBody);

    //提交批次信息
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/batch/b_batchSubmit")
    Call<RespBeanT> batchSubmit(@Body RequestBody requestBody);

    //获取作品内容
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/template/t_getWorkContent")
    Call<RespBeanT<WorkContentBean>> getWorkContent(@Body RequestBody requestBody);

    //更新作品内容
    @POST("/zsx-yy/template/t_updateWorkContent")
    Call<RespBeanT> updateWorkContent(@Body RequestBody requestBody);

    // Post保存作品内容
    @POST("/zsx-yy/template/t_saveWorkContent")
    Call<RespBeanT> saveWorkContent(@Body RequestBody requestBody);

    //获取公司编码
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/user/u_generateCompanyCode")
    Call<RespBeanT<CodeBean>> generateCompanyCode(@Body RequestBody requestBody);

    //员工获取公司信息
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/user/u_getCompanyUserInfo")
    Call<RespBeanT<UserBean.CompanyInfoBean>> getCompanyUserInfo(@Body RequestBody requestBody);

    //公司获取工作人员列表
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/user/u_getUserList")
    Call<RespBeanT<List<SuYuanPeopleBean>>> getUserList(@Body RequestBody requestBody);

    //公司添加工作人员
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/user/u_insertUser")
    Call<RespBeanT> insertUser(@Body RequestBody requestBody);

    //首页获取公告
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/other/o_getDescriptionRequest")
    Call<RespBeanT<HomeBean>> getHomeList(@Body RequestBody requestBody);

    //公司首页信息
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/user/u_companyHomePageInfo")
    Call<RespBeanT<CompanyHomeInfoBean>> companyHomePageInfo(@Body RequestBody requestBody);

    //获取消息列表
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/other/o_getMessageListRequest")
    Call<RespBeanT<List<MsgBean>>> getMsgList(@Body RequestBody requestBody);

    //修改个人信息
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/user/u_updateUser")
    Call<RespBeanT> updateUser(@Body RequestBody requestBody);

    //获取个人信息
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/user/u_getUserInfo")
    Call<RespBeanT<UserBean>> getUserInfo(@Body RequestBody requestBody);

    //修改密码
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/user/u_updatePassword")
    Call<RespBeanT> changePsw(@Body RequestBody requestBody);

    //邀请列表
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/user/u_inviteList")
    Call<RespBeanT<List<InviteMsgBean>>> getInvitelist(@Body RequestBody requestBody);

    //发出的邀请列表
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/user/u_sendInviteList")
    Call<RespBeanT<List<InviteMsgBean>>> sendInviteList(@Body RequestBody requestBody);

    //回复邀请
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/user/u_responseInvite")
    Call<RespBeanT> responseInvite(@Body RequestBody requestBody);

    //更新
    @GET("/zsx-yy/other/o_version")
    @Headers("Content-Type:application/json")
    Call<RespBeanT<VersionBean>> update();

    //绑定设备
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/user/u_inChip")
    Call<RespBeanT> inChip(@Body RequestBody requestBody);
    //获取芯片列表
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/user/u_getChipList")
    Call<RespBeanT<List<ChipInfoBean>>> getChipList(@Body RequestBody requestBody);

    //获取芯片信息
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/user/u_getChipInfo")
    Call<RespBeanT<ChipInfoBean>> getChipInfo(@Body RequestBody requestBody);

    //获取芯片记录
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/user/u_getChipLogList")
    Call<RespBeanT<List<ChipReadBean>>> getChipLogList(@Body RequestBody requestBody);

    //获取技艺列表
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/craft/c_getCraftList")
    Call<RespBeanT<List<TechNotesBean>>> getTechlist(@Body RequestBody requestBody);

    //获取所有技艺列表
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/craft/c_getAllCraftList")
    Call<RespBeanT<List<TechNotesBean>>> getAllCraftList(@Body RequestBody requestBody);

    //获取技艺详情
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/craft/c_getCraftInfo")
    Call<RespBeanT<TechDetailBean>> getCraftInfo(@Body RequestBody requestBody);

    //新增技艺
    @POST("/zsx-yy/craft/c_insertCraft")
    Call<RespBeanT> insertCraft(@Body RequestBody requestBody);

    /**
     * Because of the JSON Content-Type header, Retrofit sets that media type on the request in
     * place of the body's own, so the body passed here should be JSON, such as one from
     * createBodyByToken.
     */
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/craft/c_imCraft")
    Call<RespBeanT> imCraft(@Body RequestBody requestBody);

    //退出登录
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/user/u_logout")
    Call<RespBeanT> exit(@Body RequestBody requestBody);

    //注销
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/user/u_deleteUser")
    Call<RespBeanT> deleteUser(@Body RequestBody requestBody);

    //用户人脸信息
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/user/u_getUserFaceInfo")
    Call<RespBeanT> getUserFaceInfo(@Body RequestBody requestBody);

    //获取问题列表
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/saveEvidence/s_getQuestionListRequest")
    Call<RespBeanT<QuestionBean>> getQuestionList(@Body RequestBody requestBody);

    //获取当前日月年时分秒
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/saveEvidence/s_getNowDateRequest")
    Call<RespBeanT<NowDateBean>> getNowDate(@Body RequestBody requestBody);


    //保存用户人脸信息
    @POST("/zsx-yy/user/u_saveUserFaceInfo")
    Call<RespBeanT<UserBean>> saveUserFaceInfo(@Body RequestBody requestBody);

    //完善公司用户信息
    @POST("/zsx-yy/user/u_saveCompanyUserInfo")
    Call<RespBeanT> saveCompanyUserInfo(@Body RequestBody requestBody);

    //上传错误日志
    @POST("/zsx-yy/other/o_androidSaveErrorLogs")
    Call<RespBeanT> log(@Body RequestBody requestBody);

    //空间与时长价格查询
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/pay/p_getUserSpaceAndDatePriceRequest")
    Call<RespBeanT<SpacePriceInfo>> getSpacePrice(@Body RequestBody requestBody);

    //购买空间或时长
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/pay/p_userBuySpaceOrDateRequest")
    Call<RespBeanT> buySpacePrice(@Body RequestBody requestBody);

    //付费查询
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/pay/p_getPayMoneyRequest")
    Call<RespBeanT> getPayMoneyRequest(@Body RequestBody requestBody);

    //请求电子签约支付
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/saveEvidence/s_payWillRequest")
    Call<RespBeanT> payMoney(@Body RequestBody requestBody);

    //请求电子签约客户信息
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/saveEvidence/s_saveWillSaveInfoRequest")
    Call<RespBeanT> saveInfo(@Body RequestBody requestBody);

    //提交先人信息
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/saveEvidence/s_saveWillInfoRequest")
    Call<RespBeanT> saveWillInfo(@Body RequestBody requestBody);

    //获取遗嘱id
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/saveEvidence/s_saveStartWillRequest")
    Call<RespBeanT<DyingBean>> getWillId(@Body RequestBody requestBody);

    //上传视频信息
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/saveEvidence/s_addVideoInfoRequest")
    Call<RespBeanT> submitWebScreen(@Body RequestBody requestBody);

    //推送设备相关信息
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/saveEvidence/s_saveStartDeviceInfoRequest")
    Call<RespBeanT> submitInfoPush(@Body RequestBody requestBody);

    //推送截屏文件
    @POST("/zsx-yy/saveEvidence/s_addVideoScreenshotByCxOrderResult")
    Call<RespBeanT> saveDetailPushFile (@Body RequestBody requestBody);

    //提交拍照截屏
    @POST("/zsx-yy/saveEvidence/s_savePicczRequest")
    Call<RespBeanT> submitPhoto (@Body RequestBody requestBody);

    //获得电子签约pdf
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/saveEvidence/s_saveWillXYFileRequest")
    Call<RespBeanT<PdfDyingBean>> getDyingSave(@Body RequestBody requestBody);

    //获得保存文件pdf
    @POST("/zsx-yy/saveEvidence/s_saveWillXYImgFileRequest")
    Call<RespBeanT> saveSavePdf(@Body RequestBody requestBody);

    //保存证书
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/saveEvidence/s_saveWillBGZSRequest")
    Call<RespBeanT> saveZhengShu(@Body RequestBody requestBody);

    //提交电子遗嘱
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/saveEvidence/s_saveWillSubmitRequest")
    Call<RespBeanT> saveProfessional(@Body RequestBody requestBody);

    //提交录像遗嘱
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/saveEvidence/s_saveWillRequest")
    Call<RespBeanT> saveWillRequest(@Body RequestBody requestBody);

    // 查询全部见证记录电子遗嘱
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/saveEvidence/s_getCzListRequest")
    Call<RespBeanT<List<ProofBean>>> proofList(@Body RequestBody requestBody);

    //生成遗嘱pdf
    @POST("/zsx-yy/saveEvidence/s_saveWillPdfRequest")
    Call<RespBeanT<PdfDyingBean>> getDyingPdf(@Body RequestBody requestBody);

    //查询电子遗嘱订单
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/saveEvidence/s_getCzDetailRequest")
    Call<RespBeanT<ProofDetailBean>> getProofDetailBean(@Body RequestBody requestBody);

    //获取pdf文件
    @POST("/zsx-yy/saveEvidence/s_saveWillGZSFileRequest")
    Call<RespBeanT<PdfTalkBean>> getTalkPdf(@Body RequestBody requestBody);

    //保存人脸信息
    @POST("/zsx-yy/saveEvidence/s_saveWillFaceInfoRequest")
    Call<RespBeanT<VertifyFaceBean>> saveWillFaceInfoRequest(@Body RequestBody requestBody);

    /**
     * No Content-Type header is declared here, so the request goes out with the body's own media
     * type. That lets a multipart body from the builders above keep its boundary.
     */
    @POST("/zsx-yy//saveEvidence/s_saveWillJRSMRequest")
    Call<RespBeanT<PdfTalkBean>> saveWillJRSMRequest(@Body RequestBody requestBody);


    //查看文件pdf
    @POST("/zsx-yy/saveEvidence/s_saveWillXYImgFileRequest")
    Call<RespBeanT<PdfTalkBean>> saveXY(@Body RequestBody requestBody);


    //提交遗嘱图片
    @POST("/zsx-yy/saveEvidence/s_saveWillImgRequest")
    Call<RespBeanT> submitDying(@Body RequestBody requestBody);


    //延期修改资源订单
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/saveEvidence/s_saveWillExtendsRequest")
    Call<RespBeanT> saveWillExtends(@Body RequestBody requestBody);


    //保存遗嘱风格
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/saveEvidence/s_saveWillOptionRequest")
    Call<RespBeanT> saveDyingSuit(@Body RequestBody requestBody);

    //获取pdf文件
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/other/o_getApplicationWordToPdfRequest")
    Call<RespBeanT<PdfBean>> getPutProofInfo(@Body RequestBody requestBody);

    //保存存证
    @POST("/zsx-yy/certificate/g_saveCertificateRequest")
    Call<RespBeanT<PutProofSuccessBean>> putProof(@Body RequestBody requestBody);

    //获取存证详情
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/certificate/g_getCertificateDetailRequest")
    Call<RespBeanT<PutProofDetailBean>> getPutProofDetail(@Body RequestBody requestBody);

    //获取存证pdf
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/other/o_getCertificateApplicationWordToPdfRequest")
    Call<RespBeanT<PdfBean>> getProofPdf(@Body RequestBody requestBody);


    //修改技艺状态
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/craft/c_chargeCraftStatus")
    Call<RespBeanT> chargeCraftStatus(@Body RequestBody requestBody);

    //结束连接
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/saveEvidence/s_endWillLinkRequest")
    Call<RespBeanT> endWillLinkRequest(@Body RequestBody requestBody);

    //查看遗嘱pdf
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/saveEvidence/s_viewWillPdfRequest")
    Call<RespBeanT<PdfDyingBean>> getDyingSaveB(@Body RequestBody requestBody);

    //提交补充文件
    @POST("/zsx-yy/saveEvidence/s_saveWillFileRequest")
    Call<RespBeanT> submitSupply (@Body RequestBody requestBody);

    //保存接收人信息
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/saveEvidence/s_saveWillReceiveInfoRequest")
    Call<RespBeanT> saveReceiver (@Body RequestBody requestBody);

    // 获取登录日志列表
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/other/o_getUserLoginLogRequest")
    Call<RespBeanT<List<LogListBean>>> getLogList(@Body RequestBody requestBody);

    //保存本地文件
    @POST("/zsx-yy/saveEvidence/s_saveLocalFileRequest")
    @Streaming
    Call<RespBeanT<FileBean>> saveLocalFile(@Body RequestBody requestBody);

    /**
     * The response data is parsed into ChatPayBean inside RespBeanT, and the fixed header means
     * the body should be JSON.
     */
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/pay/p_wxPay")
    Call<RespBeanT<ChatPayBean>> chatPay(@Body RequestBody requestBody);

    /**
     * Same shape as chatPay, but the response data is parsed into AliPayBean.
     */
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/pay/p_aliPay")
    Call<RespBeanT<AliPayBean>> aliPay(@Body RequestBody requestBody);

    /**
     * With the raw RespBeanT type, any data payload is not bound to a bean class, so callers can
     * rely only on the wrapper's own fields.
     */
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/pay/p_userOpenServiceRequest")
    Call<RespBeanT> openService(@Body RequestBody requestBody);

    /**
     * The response data is parsed into PayBean, and the body should be JSON because of the fixed
     * header.
     */
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/pay/p_payTest")
    Call<RespBeanT<PayBean>> pay(@Body RequestBody requestBody);

    //存证支付
    @Headers("Content-Type:application/json")
    @POST("/zsx-yy/certificate/g_payCertificateRequest")
    Call<RespBeanT> payProof(@Body RequestBody requestBody);

    @Streaming
    @GET
    Call<ResponseBody> download(@Header("RANGE") String start, @Url String fileurl);

    @GET
    Call<ResponseBody> download(@Url String fileurl);

    /**
     * The path template is an absolute URL, so the base URL is ignored and the host is fixed by
     * this annotation. encoded = true inserts fileurl without percent-encoding, so its slashes
     * stay path separators; for example /docs/a.pdf is appended to the fixed host as-is. fileurl
     * therefore needs a leading slash, or it would run into the host name.
     */
    @HTTP(method = "GET", path = "https://files.example{url}")
    Call<ResponseBody> downloadByHost(@Path(value = "url", encoded = true) String fileurl);
}
