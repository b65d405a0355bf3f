package com.veldenor.controller.TaskCtrl;

import android.content.Context;

import com.veldenor.api_helper.ReplyCallback;
import com.veldenor.api_helper.RetrofitClient;
import com.veldenor.utils.MyApplication;

/** The game tasks: which are active, the next logo question, and the credit of a right answer; raw replies go to the view. */
public class TaskImpl {

    private final Context context;
    private final TaskView taskView;

    public TaskImpl(Context context, TaskView taskView) {
        this.context = context;
        this.taskView = taskView;
    }

    public void getTaskTypeResponse(String task) {
        RetrofitClient.getApiService().doTaskType(MyApplication.preferences.getId(), task).enqueue(new ReplyCallback(context) {
            @Override
            public void show(String body) {
                taskView.showTaskTypeResponse(body);
            }
        });
    }

    public void getTaskQuestion() {
        RetrofitClient.getApiService().doTaskQuestion(MyApplication.preferences.getId()).enqueue(new ReplyCallback(context) {
            @Override
            public void show(String body) {
                taskView.showQuestionResponse(body);
            }
        });
    }

    public void addImpression(String userId, String clickStatus, String type, String wifi, String point) {
        RetrofitClient.getApiService().doImpression(userId, clickStatus, type, wifi, point).enqueue(new ReplyCallback(context) {
            @Override
            public void show(String body) {
                taskView.showImpressionResponse(body);
            }
        });
    }
}
