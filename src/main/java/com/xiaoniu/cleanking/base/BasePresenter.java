/*
 * File helpers shared by presenters. One lists every file under an external-storage folder whose
 * full path matches a regex. The other deletes items by first mapping each one to a File.
 */
package com.xiaoniu.cleanking.base;

import android.os.Environment;

import java.io.File;
import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;

public class BasePresenter {
  public static List<File> listFiles(String folder, String pathPattern) {
    // Null rather than an empty list signals unmounted storage, and callers show their error view
    // for it.
    if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
      return null;
    }
    List<File> files = new ArrayList<>();
    addFiles(new File(Environment.getExternalStorageDirectory(), folder), files);
    // String.matches must match the whole path, so patterns begin with .* to allow the storage
    // prefix.
    files.removeIf(file -> !file.getPath().matches(pathPattern));
    return files;
  }

  private static void addFiles(File dir, List<File> files) {
    File[] children = dir.listFiles();
    // File.listFiles gives null for a missing or unreadable folder, which is treated here as
    // empty.
    for (File child : children == null ? new File[0] : children) {
      if (child.isDirectory()) {
        addFiles(child, files);
      } else {
        files.add(child);
      }
    }
  }

  public static <T> List<T> delete(List<T> items, Function<T, File> file) {
    // Returns only the items whose delete call returned true, in input order.
    return items.stream().filter(item -> file.apply(item).delete()).collect(Collectors.toList());
  }
}
