package com.seldelio.plus.ui.splash;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/**
 * The start command (README, "Starting the app"), not a test: starts the stand-in server and the
 * launcher screen as the app starts it, lets the start run until it stops or hands on, then writes
 * a PNG of the screen to target/start-screen.png and prints the screen's texts, its messages and
 * the screen it handed on to.
 *
 *     mvn -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        SplashScreen screen = new SplashScreen();
        System.out.println("Stand-in server: " + StubServer.shared().baseUrl());
        screen.start();
        SplashActivity splash = screen.activity;
        // The start stops at a message (the signature check, a failed load), a dialog, or the
        // next screen.
        SplashScreen.waitFor(() -> screen.nextScreen() != null || ShadowToast.getLatestToast() != null
                || ShadowDialog.getLatestDialog() != null || splash.isFinishing(), 30);
        SplashScreen.waitFor(() -> false, 1);

        View root = splash.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            root = dialog.getWindow().getDecorView();
        }
        File png = new File("target/start-screen.png");
        writePng(root, png);

        System.out.println("Screen: " + (root == splash.getWindow().getDecorView()
                ? splash.getClass().getName() : "dialog over " + splash.getClass().getName()));
        System.out.println("Picture: " + png.getAbsolutePath());
        System.out.println("Texts:");
        printTexts(root);
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("Message: " + ShadowToast.getTextOfLatestToast());
        }
        Intent next = screen.nextScreen();
        System.out.println("Next screen: " + (next == null ? "none (the start stops here)"
                : next.getComponent().getClassName()));
    }

    private static void writePng(View root, File file) throws Exception {
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
