/*
 * Streams the device screen and audio to an RTMP address and shows a small draggable floating
 * window with an elapsed-time counter. The start intent carries the screen-capture consent result
 * and the target address. onStartCommand goes foreground, builds the sender, projection, video
 * configuration and stream controller, then connects. The sender listener drives everything after
 * that: onConnected starts streaming and shows the overlay, network callbacks step the bitrate,
 * and failure or onDestroy stop the stream, timer and overlay. A Timer thread ticks once per
 * second and hands UI work to a main-thread Handler, and the static isStarted flag tells other
 * code whether a stream is running.
 */
package com.peltaria.yinyuan.service;

import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Process;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltaria.yinyuan.R;
import com.laifeng.sopcastsdk.configuration.VideoConfiguration;
import com.laifeng.sopcastsdk.controller.StreamController;
import com.laifeng.sopcastsdk.controller.audio.NormalAudioController;
import com.laifeng.sopcastsdk.controller.screen.ScreenController;
import com.laifeng.sopcastsdk.stream.packer.rtmp.RtmpPacker;
import com.laifeng.sopcastsdk.stream.sender.rtmp.RtmpSender;
import com.laifeng.sopcastsdk.utils.SopCastLog;
import com.lina.baselibs.utils.ToastUtil;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Foreground service that pushes the screen to an RTMP address and shows a floating timer window.
 */
public class DyingScreenGoingService extends Service {

    /**
     * Built in initSender before connect; its listener callbacks, not onStartCommand, decide when
     * streaming and the overlay begin.
     */
    private RtmpSender mRtmpSender;
    private MediaProjectionManager projectionManager;
    private MediaProjection mMediaProjection;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private Context context;
    private View displayView;
    /**
     * Serves as both the channel id created in onStartCommand and the id set on the notification
     * builder, so the two always match.
     */
    private String notificationId = "pushscreenserviceid";
    private int mResultCode;
    private Intent mResultData;
    private String address;
    private NotificationManager notificationManager;
    private StreamController mStreamController;
    private VideoConfiguration mVideoConfiguration;
    // Output video resolution
    private int height = 1280;
    private int width = 720;
    private String notificationName = "pushscreenservicename";
    public static boolean isStarted = false;
    private String videoName;
    //Current code rate
    private int mCurrentBps;
    //Lowest acceptable code rate
    private int minBps = 3200;
    //Highest acceptable code rate
    private int maxBps = 6400;

    /**
     * Value of time at the last successful screenshot, with 0 meaning no re-enable is pending;
     * freshUI compares it against time.
     */
    private int clickTime = 0;
    /**
     * Elapsed seconds, incremented once per timer tick in freshTime; the shown code never resets
     * it.
     */
    private int time = 0;
    private Timer timer;
    private TimerTask timerTask;
    private DecimalFormat decimalFormat;
    private TextView tvTime;
    private ImageView ivImg;

    /**
     * Message codes dispatched by handler below.
     */
    private final int MSG_TIME = 12301;
    private final int MSG_CUT = 12302;
    private final int MSG_CUT_FAIL = 12303;
    private final int MSG_CLICK = 12304;
    /**
     * Created with no Looper argument, so it binds to the thread constructing the service (the
     * main thread); Timer-thread ticks post here so view updates run on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Each tick first advances and shows the counter, then checks whether the
                // screenshot button may be re-enabled.
                case MSG_TIME:
                    freshTime();
                    freshUI();
                    break;
                // Records the second of success so freshUI can re-enable the button one tick
                // later.
                case MSG_CUT:
                    ToastUtil.showShort(getApplicationContext(), "\u622a\u5c4f\u6210\u529f");
                    clickTime = time;
                    break;
                // On failure the button is re-enabled at once and no pending re-enable is left.
                case MSG_CUT_FAIL:
                    ToastUtil.showShort(getApplicationContext(), "\u622a\u5c4f\u5931\u8d25");
                    clickTime = 0;
                    displayView.findViewById(R.id.btn_cute).setClickable(true);
                    break;
                case MSG_CLICK:
                    displayView.findViewById(R.id.btn_cute).setClickable(true);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Set by statTime and cleared by stopTime; the TimerTask checks it so a tick that races with
     * cancellation posts nothing.
     */
    private boolean isRecording = false;


    private RtmpSender.OnSenderListener mSenderListener = new RtmpSender.OnSenderListener() {
        @Override
        public void onConnecting() {

        }

        @Override
        public void onConnected() {
            // The controller starts only after the RTMP connection exists, with bitrate tracking
            // beginning at the configured maximum.
            ToastUtil.showShort(context, "\u63a8\u6d41\u5f00\u59cb");
            mStreamController.start();
            mCurrentBps = mVideoConfiguration.maxBps;
            isStarted = true;

            showFloatingWindow();
        }

        @Override
        public void onDisConnected() {
            // Stops the stream and timer, but unlike onPublishFail leaves the overlay on screen
            // with its counter frozen.
            isStarted = false;
            ToastUtil.showShort(context, "\u63a8\u6d41\u5f02\u5e38\uff0c\u65ad\u5f00\u8fde\u63a5");
            mStreamController.stop();

            stopTime();
        }

        @Override
        public void onPublishFail() {
            isStarted = false;
            ToastUtil.showShort(context, "\u4e0a\u4f20\u6570\u636e\u5931\u8d25,\u8bf7\u7a0d\u540e\u518d\u8bd5");
            mStreamController.stop();
            // Nulling displayView here makes the guarded removal in onDestroy skip a second
            // removeView on the same view.
            if (windowManager != null && displayView != null) {
                windowManager.removeView(displayView);
                displayView = null;
            }

            stopTime();
            stopFlickerAnimation(ivImg);
        }

        @Override
        public void onNetGood() {
            // Raises the bitrate by 50 while it stays at or below maxBps; with max 6400, 6300
            // becomes 6350, but 6380 would give 6430 and is left unchanged.
            if (mCurrentBps + 50 <= mVideoConfiguration.maxBps) {
                SopCastLog.d("SopCast", "BPS_CHANGE good up 50");
                int bps = mCurrentBps + 50;
                if (setRecordBps(bps)) {
                    mCurrentBps = bps;
                }
            } else {
                SopCastLog.d("SopCast", "BPS_CHANGE good good good");
            }
            SopCastLog.d("SopCast", "Current Bps: " + mCurrentBps);
        }

        @Override
        public void onNetBad() {
            // Lowers the bitrate by 100 while it stays at or above minBps; with min 3200, 3350
            // becomes 3250, but 3250 would give 3150 and is left unchanged.
            if (mCurrentBps - 100 >= mVideoConfiguration.minBps) {
                SopCastLog.d("SopCast", "BPS_CHANGE bad down 100");
                int bps = mCurrentBps - 100;
                if (setRecordBps(bps)) {
                    mCurrentBps = bps;
                }
            } else {
                SopCastLog.d("SopCast", "BPS_CHANGE bad down 100");
            }
            SopCastLog.d("SopCast", "Current Bps: " + mCurrentBps);
        }

    };
    @Override
    public void onCreate() {
        super.onCreate();
        isStarted = true;


        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // From API 26 on, app overlay windows must use TYPE_APPLICATION_OVERLAY; older releases
        // use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;//Display window properties
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.RGBA_8888;   //Set Picture Format, Effect Background Transparent


        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;  //Adjustment Floating Window Display Location
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;  // Window takes no focus and lets outside touches through
        // Gives a 260 by 100 pixel window.
        layoutParams.width = 120 * 2 + 20;  //Window width
        layoutParams.height = 50 * 2;  //Window height
        // Starting offset from the top-left corner; FloatingOnTouchListener changes x and y as the
        // window is dragged.
        layoutParams.x = 100;  //Floating window x from top left point
        layoutParams.y = 100;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel must exist before startForeground posts a notification that names it on API
        // 26 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(notificationId, notificationName, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        context = this;
        Notification notification = getNotification();
        // The service goes foreground before getMediaProjection is called, which newer Android
        // releases require for screen capture.
        startForeground(1, notification);


        // Result code defaults to -1 when missing; a missing "data" extra makes requireNonNull
        // below throw NullPointerException. videoName is stored but not read in the shown code.
        mResultCode = intent.getIntExtra("code", -1);
        mResultData = intent.getParcelableExtra("data");
        address = intent.getStringExtra("address");
        videoName = intent.getStringExtra("videoName");
        // The sender must exist before setSender below, since the controller is handed this
        // instance.
        initSender();
        projectionManager = (MediaProjectionManager) getSystemService
                (Context.MEDIA_PROJECTION_SERVICE);

        mMediaProjection = projectionManager.getMediaProjection(mResultCode, Objects.requireNonNull(mResultData));
        // ScreenController is a shared singleton: the projection and video configuration are set
        // on it before StreamController wraps it.
        ScreenController.getInstance().setmMediaProjection(mMediaProjection);

        mVideoConfiguration = new VideoConfiguration.Builder().setSize(width, height).setBps(
                minBps, maxBps
        ).build();
        ScreenController.getInstance().setVideoConfiguration(mVideoConfiguration);

        NormalAudioController audioController = new NormalAudioController();
        mStreamController = new StreamController(ScreenController.getInstance(),audioController);

        RtmpPacker rtmpPacker = new RtmpPacker();
        // 44100 Hz, 16-bit, with the third argument false; initSender gives the sender the same
        // audio values.
        rtmpPacker.initAudioParams(44100, 16, false);
        mStreamController.setSender(mRtmpSender);
        mStreamController.setPacker(rtmpPacker);

        mRtmpSender.setAddress(address);
        // The outcome arrives through mSenderListener; streaming itself begins only in
        // onConnected.
        mRtmpSender.connect();

        // The projection consent cannot be had again after the process is killed, so the system
        // is not to restart the service with a null intent.
        return START_NOT_STICKY;
    }

    private void initSender() {
        mRtmpSender = new RtmpSender();
        mRtmpSender.setVideoParams(width, height);
        mRtmpSender.setAudioParams(44100, 16, false);
        mRtmpSender.setSenderListener(mSenderListener);
    }

    protected boolean setRecordBps(int videoBps) {
        // Returns false before onStartCommand has built the controller, so callers keep
        // mCurrentBps unchanged.
        if (mStreamController != null) {
            return mStreamController.setVideoBps(videoBps);
        }
        return false;
    }

    private void showFloatingWindow() {
        // On API 23 and above the overlay appears only with draw-over-apps permission; without it
        // no window, timer or animation start, and displayView and ivImg stay null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                initLayout();
            }
        } else {
            initLayout();
        }
    }

    /**
     * Initialize Floating Window
     */
    private void initLayout() {
        // Inflated with no parent because WindowManager hosts the view directly.
        displayView = LayoutInflater.from(this).inflate(R.layout.window_dying_screen, null);
        ivImg = displayView.findViewById(R.id.iv_img);
        displayView.setOnTouchListener(new FloatingOnTouchListener());
        tvTime = displayView.findViewById(R.id.tv_display_text);

        // The timer and animation start only after the view is attached, so ticks always have a
        // tvTime to write to.
        windowManager.addView(displayView, layoutParams);

        statTime();
        setFlickerAnimation(ivImg);

    }

    /**
     * Calls the hidden AppOpsManager.checkOpNoThrow through reflection and returns true only for
     * MODE_ALLOWED; any reflection error returns false. No shown code calls it.
     */
    private boolean canBackgroundStart(Context context) {
        AppOpsManager appOpsMgr = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            Method method = appOpsMgr.getClass().getMethod("checkOpNoThrow", int.class, int.class, String.class);

            int mode = (Integer) method.invoke(appOpsMgr, 10021, Process.myUid(), context.getPackageName());
            return (mode == AppOpsManager.MODE_ALLOWED);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Makes the screenshot button clickable again at least one second after the last screenshot.
     */
    private void freshUI() {
        // Screenshot success at time 10 sets clickTime 10; on tick 11, 11-10 = 1 passes, MSG_CLICK
        // re-enables the button, and clickTime returns to 0 so it happens once.
        if (clickTime != 0 && time != 0 && time - clickTime >= 1) {
            Message message = new Message();
            message.what = MSG_CLICK;
            handler.sendMessage(message);
            clickTime = 0;
        }
    }

    /**
     * timer
     */
    private void statTime() {
        // Timer runs its own thread; the first tick comes after 1 s and then every 1 s at a fixed
        // rate.
        isRecording = true;
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {

                if (isRecording) {
                    Message message = new Message();
                    message.what = MSG_TIME;
                    handler.sendMessage(message);
                }
            }
        };

        if (timer != null) {
            timer.scheduleAtFixedRate(timerTask, 1000, 1000);
        }
    }


    /**
     * Calculating Recording Time
     */
    private void freshTime() {
        // Only called from the handler, so time and tvTime are touched on the main thread alone.
        ++time;
        tvTime.setText(formatTime(time));
    }


    /**
     * Timer Formatting
     *
     * @param time Time in seconds
     * @return the time as mm:ss
     */
    private String formatTime(int time) {
        if (decimalFormat == null) {
            decimalFormat = new DecimalFormat("00");
        }
        // Hours are dropped: 3725 s gives 3725 % 3600 = 125, shown as 02:05.
        int min = time % 3600 / 60;
        int sec = time % 60;
        return decimalFormat.format(min) + ":" + decimalFormat.format(sec);
    }

    /**
     * Timing stopped
     */
    private void stopTime() {
        // The flag is cleared first so a tick already running posts nothing; Timer.cancel also
        // ends the timer thread.
        isRecording = false;
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
    }


    /**
     * Builds the foreground service notification
     */
    private Notification getNotification() {
        // Uses the pre-O builder constructor and adds the channel id only where channels exist.
        Notification.Builder builder = new Notification.Builder(this)
                .setSmallIcon(R.mipmap.logo)
                .setContentTitle("\u5f55\u5c4f")
                .setContentText("\u6b63\u5728\u5f55\u5c4f\u4e2d...");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(notificationId);
        }
        return builder.build();
    }

    @Override
    public void onDestroy() {
        // The foreground notification is removed whether or not streaming ever started.
        stopForeground(true);// Stop foreground service

        // Cleanup runs only if onStartCommand got as far as building the controller.
        if (mStreamController != null){
            mStreamController.stop();// Stop Recording

            isStarted = false;

            stopTime();
            stopFlickerAnimation(ivImg);
            if (windowManager != null && displayView != null) {
                windowManager.removeView(displayView);
                // windowManager is nulled here while displayView keeps its reference.
                windowManager = null;
            }
        }

        super.onDestroy();
    }


    /**
     * Drags the overlay by adding each move's raw pointer delta to layoutParams; a down at
     * (300,400) then a move to (310,395) shifts the window by +10, -5.
     */
    private class FloatingOnTouchListener implements View.OnTouchListener {
        private int x;
        private int y;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    x = (int) event.getRawX();
                    y = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int nowX = (int) event.getRawX();
                    int nowY = (int) event.getRawY();
                    int movedX = nowX - x;
                    int movedY = nowY - y;
                    x = nowX;
                    y = nowY;
                    layoutParams.x = layoutParams.x + movedX;
                    layoutParams.y = layoutParams.y + movedY;


                    windowManager.updateViewLayout(view, layoutParams);
                    break;
                default:
                    break;

            }
            // Returning false leaves the event unconsumed, so it is not marked handled here.
            return false;
        }
    }

    private void setFlickerAnimation(ImageView iv_chat_head) {
        // Fades from opaque to transparent in 300 ms, then reverses, forever, giving one blink
        // every 600 ms.
        Animation anim = new AlphaAnimation(1.0f, 0.0f); //Control Transparency
        anim.setDuration(300); // duration
        anim.setInterpolator(new LinearInterpolator()); // All speeds are the same
        anim.setRepeatCount(Animation.INFINITE); // Repeat Count
        anim.setRepeatMode(Animation.REVERSE); // Animation Repeat Model
        iv_chat_head.setAnimation(anim);
    }

    private void stopFlickerAnimation(ImageView iv_chat_head) {
        // ivImg is null when the overlay was never shown, which is why this check is needed.
        if (iv_chat_head != null) {
            iv_chat_head.clearAnimation();
        }
    }
}
