/*
 * Content that yields its own Path and is told which contents come before and after it.
 */
package app.drawing.shape;

import android.graphics.Path;

import java.util.List;

public interface ContentModel {
  Path getPath();

  void updateContents(List<Content> contentsBefore, List<Content> contentsAfter);
}
