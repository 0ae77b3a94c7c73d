/*
 * Holds one API reply as its integer code, its message and its data. The data stays as raw JSON
 * text so the caller can parse it into whatever type it expects.
 */
package com.evveza.common.http.base;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * 接口返回：{"code":0,"msg":"...","data":...}，data 以 JSON 文本保存
 */
public class ApiResponse {
    private int code;
    private String msg;
    private String data;

    public ApiResponse(int code, String msg, String data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    /**
     * 解析响应正文
     */
    public static ApiResponse parse(String body) {
        // Gson throws here if the body is not valid JSON or its top level is not an object.
        JsonObject json = JsonParser.parseString(body).getAsJsonObject();
        JsonElement code = json.get("code");
        JsonElement msg = json.get("msg");
        JsonElement data = json.get("data");
        // Missing or JSON-null fields become code -1, an empty message and null data, so
        // {"code":0} gives 0, "" and null. Data is re-serialised: an object stays compact JSON,
        // and a string value keeps its quotes, so "abc" is stored as "\"abc\"".
        return new ApiResponse(code == null || code.isJsonNull() ? -1 : code.getAsInt(),
                msg == null || msg.isJsonNull() ? "" : msg.getAsString(),
                data == null || data.isJsonNull() ? null : data.toString());
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
