/*
 * Shows a single full-screen Back button and hands its clicks to CoolingClickListener with this
 * activity. The test shows that a click finishes the activity.
 */
package app.phone.cooler.main.activity;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.drawing.shape.CoolingClickListener;

public class PhoneCoolingActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Button back = new Button(this);
    back.setText("Back");
    back.setOnClickListener(new CoolingClickListener(this));
    setContentView(back);
  }
}
