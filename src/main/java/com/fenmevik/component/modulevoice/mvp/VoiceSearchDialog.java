/*
 * A full-screen dialog for push-to-talk voice search. On init it asks for RECORD_AUDIO and puts a
 * touch listener on the mic icon. Each press creates a cloud recognizer, clears the text buffer
 * and starts listening. Result pieces are appended to sb. The final result, an init failure or a
 * recognition error each go to dealWithResult, which either posts the text as a VoiceSearchData
 * event on the default EventBus or shows a toast, and then dismisses. The text reaches its users
 * through that event, not through a return value.
 */
package com.fenmevik.component.modulevoice.mvp;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.commonres.dialog.NormalFullDialog;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.voice.VoiceSearchData;
import com.fenmevik.component.modulevoice.R;
import com.fenmevik.component.modulevoice.mvp.bean.VoiceResultBean;
import com.google.gson.Gson;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import org.simple.eventbus.EventBus;

public class VoiceSearchDialog extends NormalFullDialog implements View.OnTouchListener {

    private static String TAG = "VoiceSearchDialog";
    /**
     * These three flags are the only cases dealWithResult handles; any other value does nothing
     * there.
     */
    private static final int FLAG_INIT_ERROR = -1;
    private static final int FLAG_ERROR = -100;
    private static final int FLAG_RESULT = 200;

    private Context context;
    private Handler handler = new Handler(Looper.getMainLooper());
    private SpeechRecognizer mIat;
    // The text of this listening so far; the engine delivers a sentence in several results.
    private final StringBuffer sb = new StringBuffer();

    private TextView tips;
    private ImageView input;


    public VoiceSearchDialog(@NonNull Context context) {
        super(context);
    }

    public VoiceSearchDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        this.context = context;
        // The permission request goes out before the views are looked up. If the user denies it,
        // the subscriber below dismisses the dialog.
        verifyAudioPermissions();

        tips = findViewById(R.id.voice_tips);
        input = findViewById(R.id.icon_voice_input);
        input.setOnTouchListener(this);
    }

    /**
     * 权限检查
     */
    public void verifyAudioPermissions() {
        // RxPermissions needs a FragmentActivity. With any other context no request is made and
        // the dialog stays open.
        if (context instanceof FragmentActivity) {
            RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
            rxPermissions
                    .request(Manifest.permission.RECORD_AUDIO)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean value) throws Exception {
                            if (!value) {//拒绝后提示并关闭弹窗
                                ToastUtils.showShort("请允许开启录音存储权限");
                                dismiss();
                            }
                        }
                    });
        }
    }



    /**
     * 语音初始化监听器
     */
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            // Any code other than SUCCESS becomes FLAG_INIT_ERROR, which shows a toast and closes
            // the dialog if it is still showing.
            if (code != ErrorCode.SUCCESS) {
                dealWithResult(FLAG_INIT_ERROR, null);
            }
        }
    };

    /**
     * 听写监听器。
     */
    private RecognizerListener mRecogListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
        }

        @Override
        public void onEndOfSpeech() {
        }

        // Each ws entry adds only its first candidate, cw[0]. Bad JSON or an empty cw list throws,
        // and that result is dropped. The text is forwarded once the last result (b) has come.
        @Override
        public void onResult(RecognizerResult recognizerResult, boolean b) {
            try {
                Gson gson = new Gson();
                VoiceResultBean jsonToObj = gson.fromJson(recognizerResult.getResultString(), VoiceResultBean.class);
                for (VoiceResultBean.WsDTO ws : jsonToObj.ws) {
                    sb.append(ws.cw.get(0).w);
                }
                if (b) {
                    dealWithResult(FLAG_RESULT, sb.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(SpeechError speechError) {
            // Any recognition error closes the dialog after a toast. Text already gathered in sb
            // is not posted.
            dealWithResult(FLAG_ERROR, null);
        }

        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {
        }

        @Override
        public void onVolumeChanged(int i, byte[] bytes) {

        }
    };


    /**
     * Creates a new recognizer on every press, with mInitListener for init status. It requests
     * JSON results from the cloud engine in Mandarin Chinese, with silence timeouts of 4000 ms
     * before speech and 1000 ms after it, and ASR_PTT "0" to leave out punctuation. Exceptions are
     * only printed, which leaves the dialog open.
     */
    private void startVoiceLitener() {
        try {
            mIat = SpeechRecognizer.createRecognizer(getContext(), mInitListener);
            mIat.setParameter(SpeechConstant.CLOUD_GRAMMAR, null);
            mIat.setParameter(SpeechConstant.SUBJECT, null);
            mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");
            mIat.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
            mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
            mIat.setParameter(SpeechConstant.ACCENT, "mandarin");
            mIat.setParameter(SpeechConstant.VAD_BOS, "4000");
            mIat.setParameter(SpeechConstant.VAD_EOS, "1000");
            mIat.setParameter(SpeechConstant.ASR_PTT, "0");
            // Cleared just before listening so that a new press never carries over text from an
            // earlier one.
            sb.setLength(0);
            mIat.startListening(mRecogListener);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void dealWithResult(int flag, String result) {
        // Callbacks can arrive after the dialog has closed, for example after a permission denial.
        // Those are ignored, so no toast is shown and no event is posted.
        if (!isShowing()) {
            return;
        }
        switch (flag) {
            case FLAG_INIT_ERROR:
                ToastUtils.showShort("语音初始化出错");
                dismiss();
                break;
            case FLAG_ERROR:
                ToastUtils.showShort("语音输入出错");
                dismiss();
                break;
            case FLAG_RESULT:
                // If sb is still empty when the last result comes in, nothing is posted and the
                // dialog stays open for another press.
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                VoiceSearchData voiceSearchData = new VoiceSearchData(result);
                // Any subscriber to VoiceSearchData on the default bus receives the recognised
                // text. The dialog then closes.
                EventBus.getDefault().post(voiceSearchData);
                dismiss();
                break;
        }

    }


    @Override
    public int getLayout() {
        return 0;
    }

    @Override
    public View getContentView() {
        // Inflated with a null parent, so the inflater does not apply the layout params on the
        // root of dialog_voice.
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_voice, null);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A press starts a new listening session and shows the second tip. A release only restores
        // the first tip and clears the icon's selected state; it makes no call on mIat.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                tips.setText(R.string.voice_tip_2);
                input.setSelected(true);
                startVoiceLitener();
                Log.d("testtest"+TAG, "onTouch: down");
                break;
            case MotionEvent.ACTION_UP:
                tips.setText(R.string.voice_tip_1);
                input.setSelected(false);
                Log.d("testtest"+TAG, "onTouch: up");
                break;
        }

        // Returning true consumes the gesture, so this view goes on to receive ACTION_UP after
        // ACTION_DOWN.
        return true;
    }
}
