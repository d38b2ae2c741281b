/*
 * Receives the redirect after a LINE Pay payment, reads the target screen and the result from the
 * link path, and opens that screen with the result in the "LINE_PAY_RESULT" extra. It always
 * finishes itself, even when the link cannot be read.
 */
package com.ixronix.luna.ui.wash_car;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixronix.luna.ui.LaunchActivity;
import com.ixronix.luna.ui.warranty.create.CreateWarrantyActivity;

import java.util.List;

public class LinePayResultRedirectActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Portrait is not requested on API 26 and 27.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1){
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            // Path segments: target screen, then payment result
            List<String> paths = getIntent().getData().getPathSegments();
            // The path needs at least two segments; for example, "/washCar/success" opens
            // WashCarActivity with LINE_PAY_RESULT_SUCCESS.
            String content = paths.get(0);
            String status = paths.get(1);
            // A status other than "success" or "canceled" is passed on unchanged.
            switch (status) {
                case "success":
                    status = "LINE_PAY_RESULT_SUCCESS";
                    break;
                case "canceled":
                    status = "LINE_PAY_RESULT_CANCELED";
                    break;
            }
            Class<?> destClass;
            switch (content) {
                case "washCar":
                    destClass = WashCarActivity.class;
                    break;
                case "warranty":
                    destClass = CreateWarrantyActivity.class;
                    break;
                    default:
                        // An unknown target falls back to LaunchActivity.
                        destClass = LaunchActivity.class;
            }
            Intent intent = new Intent(this, destClass);
            intent.putExtra("LINE_PAY_RESULT", status);
            // Reuses an existing instance of the target in the task and clears the activities
            // above it, so the result reaches that instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

            // Any failure, such as missing data or too few segments, is swallowed, and finally
            // still closes this screen.
            startActivity(intent);
        } catch (Exception e) {

        } finally {
            finish();
        }
    }

}
