/*
 * Builds the path of one narrator voice file without creating the directory or checking that the
 * file exists; index 2, for example, gives <filesDir>/bdTts/voice_2.dat.
 */
package com.evveza.adreader.service.bdTts;

import com.evveza.adreader.activity.EvveZaApplication;

import java.io.File;

/**
 * 听书发音人的语音文件，按发音人序号存放在应用目录 bdTts/ 下
 */
public class TTSFile {

    public static String getFilePathByIndex(int index) {
        File dir = new File(EvveZaApplication.getContext().getFilesDir(), "bdTts");
        return new File(dir, "voice_" + index + ".dat").getPath();
    }
}
