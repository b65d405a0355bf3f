package com.veldenor.controller.TaskCtrl;

public interface TaskView {
    void getTaskResponse(String response);

    void showQuestionResponse(String response);

    void showEmojiTaskResponse(String response);
}
