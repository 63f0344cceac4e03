/*
 * Hosts the QQ video page and shows a retention dialog when Back is pressed instead of leaving at
 * once.
 */
package vkru.d.lhqei.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import vkru.d.lhqei.main.dialog.ExitRetainDialog;
import vkru.d.lhqei.main.fragment.QQVideoFragment;

public class MainActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The page is added only on first creation. After recreation the fragment manager restores the
    // existing page, and adding it again would stack a second one.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction().add(android.R.id.content, QQVideoFragment.newInstance()).commit();
    }
  }

  @Override
  public void onBackPressed() {
    new ExitRetainDialog(this).show();
  }
}
