/*
 * Runs the app on the simulated device from a CSV file and prints what the main list shows.
 * Contact and call rows are added before launch, so the main screen reads them when it starts.
 * Then each list row is printed as the contact's name followed by its visible numbers and
 * operators. Finally the whole window is drawn into a PNG file.
 */
package com.cynovio.contactoperators;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * The start command (see README): fills the device stand-in from the CSV file named by
 * -Dcontacts, starts the app, prints each list row and saves target/screenshot.png.
 * CSV rows: "contact,name,number" or "call,number,name,minutes ago,type,duration seconds".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        AppStart.device(true);
        // With no -Dcontacts property, the sample file under stubs is read.
        List<String> lines = Files.readAllLines(Paths.get(System.getProperty("contacts", "stubs/sample-contacts.csv")));
        for (String line : lines) {
            // A plain comma split with no quoting, so a name that contains a comma shifts the
            // fields. Lines starting with any other word, and blank lines, are skipped.
            String[] f = line.split(",");
            if (f[0].equals("contact")) {
                AppStart.contact(f[1], f[2]);
            } else if (f[0].equals("call")) {
                // The minutes-ago field becomes a time before now; for example, 30 gives now minus
                // 1,800,000 ms.
                AppStart.call(f[1], f[2], System.currentTimeMillis() - Long.parseLong(f[3]) * 60000,
                        Integer.parseInt(f[4]), Integer.parseInt(f[5]));
            }
        }
        MainActivity activity = AppStart.launch().get();

        ListView list = activity.findViewById(R.id.listView);
        ListAdapter adapter = list.getAdapter();
        // Each row holds up to five numbers, each pair being the number's text view and its
        // operator's text view.
        int[][] slots = {{R.id.tvPhone1, R.id.tvPhone11}, {R.id.tvPhone2, R.id.tvPhone22}, {R.id.tvPhone3, R.id.tvPhone33},
                {R.id.tvPhone4, R.id.tvPhone44}, {R.id.tvPhone5, R.id.tvPhone55}};
        System.out.println("== " + activity.getTitle() + ": " + adapter.getCount() + " contacts ==");
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            StringBuilder text = new StringBuilder(((TextView) row.findViewById(R.id.tvName)).getText());
            for (int[] slot : slots) {
                TextView number = row.findViewById(slot[0]);
                // A number slot counts only when the view two levels above it is visible. An empty
                // operator text is printed as "flag", because such numbers show a country flag
                // instead.
                if (((View) number.getParent().getParent()).getVisibility() == View.VISIBLE) {
                    CharSequence operator = ((TextView) row.findViewById(slot[1])).getText();
                    text.append(" | ").append(number.getText()).append(" ").append(operator.length() == 0 ? "flag" : operator);
                }
            }
            System.out.println(text);
        }

        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the window's size from the screen qualifiers. Android rejects a bitmap
        // with zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The target directory must already exist, or opening the file fails.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
    }
}
