package com.spark.zwanandroid.dev;

import com.spark.zwanandroid.stubdevice.BleDoor;
import com.spark.zwanandroid.ui.CheckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Not a test of its own (its name does not end in Test): the start command runs it through
 * {@link RunApp}. Starts the stand-in server and the app from its launcher, with the seeded BLE door
 * (东门) beside the phone, prints each screen (activity and visible texts) and saves PNGs; then
 * follows the steps file given as -Dsteps=FILE, one step a line: {@code tap <id>},
 * {@code type <id> <text>}, {@code row <list id> <n>}, {@code hold <list id> <n>},
 * {@code typerow <list id> <n> <id> <text>},
 * {@code click <text>}, {@code pick <image file>…}, {@code sms <id> <phone>}, {@code back},
 * {@code shot}, {@code wait <ms>}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void run() throws Exception {
        System.out.println("Server: " + AppDriver.startServer());
        AppDriver d = new AppDriver().printScreens(new File(System.getProperty("screens.dir", "target/screens")));
        d.beside(new BleDoor("AA:BB:CC:00:00:01", 0));
        d.start(CheckActivity.class);
        d.shot();
        String steps = System.getProperty("steps", "");
        List<String> lines = steps.isEmpty() ? Collections.emptyList()
                : Files.readAllLines(Paths.get(steps), StandardCharsets.UTF_8);
        for (String line : lines) {
            int toasts = ShadowToast.shownToastCount();
            String[] p = line.trim().split("\\s+", 3);
            switch (p[0]) {
                case "tap": d.tap(p[1]); break;
                case "type": d.type(p[1], p.length > 2 ? p[2] : ""); break;
                case "row": d.tapRow(p[1], Integer.parseInt(p[2])); break;
                case "hold": d.holdRow(p[1], Integer.parseInt(p[2])); break;
                case "typerow": p = line.trim().split("\\s+", 5);
                    d.typeInRow(p[1], Integer.parseInt(p[2]), p[3], p.length > 4 ? p[4] : ""); break;
                case "click": d.click(line.trim().substring(5).trim()); break;
                case "pick": d.pick(Arrays.stream(line.trim().split("\\s+")).skip(1).map(File::new).toArray(File[]::new)); break;
                case "sms": d.sms(p[1], p[2]); break;
                case "back": d.back(); break;
                case "shot": d.shot(); break;
                case "wait": d.waitMs(Long.parseLong(p[1])); break;
                default: continue;
            }
            String toast = ShadowToast.shownToastCount() > toasts ? " | toast: " + AppDriver.toast() : "";
            System.out.println("STEP " + line.trim() + " -> " + d.describe() + toast);
        }
    }
}
