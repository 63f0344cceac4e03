package com.xiaoniu.cleanking.base;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

public class BasePresenter {
    /** The files at any depth under a folder of external storage, or null when it is not mounted. */
    public static List<File> listFiles(String folder) {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }
        List<File> files = new ArrayList<>();
        addFiles(new File(Environment.getExternalStorageDirectory(), folder), files);
        return files;
    }

    private static void addFiles(File dir, List<File> files) {
        File[] children = dir.listFiles();
        for (File child : children == null ? new File[0] : children) {
            if (child.isDirectory()) {
                addFiles(child, files);
            } else {
                files.add(child);
            }
        }
    }

    /** Deletes the items' files, and gives the items whose file went. */
    public static <T> List<T> delete(List<T> items, Function<T, File> file) {
        return items.stream().filter(item -> file.apply(item).delete()).collect(Collectors.toList());
    }
}
