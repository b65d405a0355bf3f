package com.veldenor.controller.TaskCtrl;

public interface TaskView {
    void showTaskTypeResponse(String response);

    void showQuestionResponse(String response);

    void showImpressionResponse(String response);
}
