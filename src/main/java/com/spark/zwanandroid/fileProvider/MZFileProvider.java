package com.spark.zwanandroid.fileProvider;

import androidx.core.content.FileProvider;

/**
 * 应用的 FileProvider（authority 见 CommonConstant.FILE_AUTHORITY，路径见 res/xml/file_paths）。
 */
public class MZFileProvider extends FileProvider {
}
