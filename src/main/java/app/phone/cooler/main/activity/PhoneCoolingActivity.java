package app.phone.cooler.main.activity;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.cleaner.res.R;
import app.drawing.shape.CoolingClickListener;

/** The phone-cooling screen, with its back control. */
public class PhoneCoolingActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button back = new Button(this);
        back.setText(R.string.back);
        back.setOnClickListener(new CoolingClickListener(this));
        setContentView(back);
    }
}
