/*
 * Exercises the colouring flow through real screens. The main menu opens GridDrawActivity, a tile
 * opens DrawActivity, and saving leads on to ShareUrArt, GalleryActivity and ItemViewerActivity,
 * each reached with Host.follow from the screen before. Drawing is checked by rendering the
 * DrawingPicture view into a bitmap and reading its pixels, which is why the class runs with
 * native graphics. Storage permission is either granted up front or answered later through
 * Robolectric's permission prompts, and saved results are read as files in the app's private
 * "gallery" directory. CapturePhotoUtils.file and DrawActivity.drawActivity are static and shared
 * between screens, so setUp clears them.
 */
package com.garlato.animal.sound.coloringbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.azhar.iap_billing.BillingConnector;
import com.garlato.animal.sound.Host;
import com.garlato.animal.sound.MainActivity;
import com.garlato.animal.sound.Model.MyConstant;
import com.garlato.animal.sound.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * The colouring book: pick a picture, colour it, save, share and the gallery.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColoringBookTest {
    private Context context;

    @Before
    public void setUp() {
        Host.start();
        context = RuntimeEnvironment.getApplication();
        CapturePhotoUtils.file = null;
        DrawActivity.drawActivity = null;
    }

    private void grantStorage() {
        // Grants the two media permissions the save path asks for, so saves go ahead without a
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    private GridDrawActivity openGrid() throws Exception {
        // Builds a fresh main menu on every call, so openGrid can be called again after state
        // changes such as owned products.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnColoring).performClick();
        GridDrawActivity grid = Host.follow(main);
        Host.idle(500);
        return grid;
    }

    private static View tile(GridDrawActivity grid, int position) {
        ViewPager2 pager = grid.findViewById(R.id.pager);
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child; the current
        // page's holder contains the pictures list.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        RecyclerView pictures = pages.findViewHolderForAdapterPosition(pager.getCurrentItem())
                .itemView.findViewById(R.id.recyclerView);
        // Scrolling first is needed because findViewHolderForAdapterPosition returns null for
        // positions that are not laid out.
        pictures.scrollToPosition(position);
        Host.idle(100);
        return pictures.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        // Sends a down and up pair through dispatchTouchEvent, unlike performClick, so touch
        // listeners on the tile see it; both events land at the view's centre, 50 ms apart.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Host.idle(0);
    }

    private DrawActivity openDrawing() throws Exception {
        GridDrawActivity grid = openGrid();
        tile(grid, 0).findViewById(R.id.picture).performClick();
        DrawActivity draw = Host.follow(grid);
        Host.idle(500);
        return draw;
    }

    private static DrawingPicture canvas(DrawActivity draw) {
        return draw.findViewById(R.id.draw);
    }

    private static void touch(DrawingPicture picture, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Event coordinates are relative to the view, so x and y are pixels of the picture as laid
        // out.
        picture.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private static void stroke(DrawingPicture picture, float x1, float y1, float x2, float y2) {
        touch(picture, MotionEvent.ACTION_DOWN, x1, y1);
        // A single move straight to the end point makes the stroke one straight segment from (x1,
        // y1) to (x2, y2).
        touch(picture, MotionEvent.ACTION_MOVE, x2, y2);
        touch(picture, MotionEvent.ACTION_UP, x2, y2);
    }

    private static Bitmap shown(DrawingPicture picture) {
        Bitmap bitmap = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing the view into a new bitmap of its own size lets the checks read what the view
        // paints, rather than any one of its fields.
        picture.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void pickingAPictureOpensItForColouring() throws Exception {
        GridDrawActivity grid = openGrid();
        // Seven category tabs, with the first, Farm, selected.
        assertEquals(7, ((com.google.android.material.tabs.TabLayout) grid.findViewById(R.id.tabs)).getTabCount());
        assertEquals("Farm", ((TextView) grid.findViewById(R.id.title)).getText().toString());
        tile(grid, 3).findViewById(R.id.picture).performClick();
        // Opening a picture finishes the grid rather than keeping it on the back stack.
        assertTrue(grid.isFinishing());
        DrawActivity draw = Host.follow(grid);
        Host.idle(500);
        DrawingPicture picture = canvas(draw);
        assertNotNull(picture.kidBitmap);
        // The picture bitmap is sized to the view, so view coordinates in later tests index it
        // directly.
        assertEquals(picture.getWidth(), picture.kidBitmap.getWidth());
        assertEquals(picture.getHeight(), picture.kidBitmap.getHeight());
        // Tool 0 is selected on open; later tests rely on it when a plain touch fills a region.
        assertEquals(0, MyConstant.SELECTED_TOOL);
    }

    @Test
    public void lockedPicturesTakeTheTapUntilBought() throws Exception {
        GridDrawActivity grid = openGrid();
        // Position 9 has no lock; position 10 is locked, and tapping it leaves the grid open.
        assertEquals(View.GONE, tile(grid, 9).findViewById(R.id.lock).getVisibility());
        View locked = tile(grid, 10);
        assertEquals(View.VISIBLE, locked.findViewById(R.id.lock).getVisibility());
        tap(locked);
        assertFalse(grid.isFinishing());

        // Marks the remove_ads product as owned; the grid is built again so the purchase fetch
        // sees it and position 20 opens.
        BillingConnector.setOwnedProductsForTest("remove_ads");
        grid = openGrid();
        View open = tile(grid, 20);
        assertEquals(View.GONE, open.findViewById(R.id.lock).getVisibility());
        tap(open);
        assertTrue(grid.isFinishing());
    }

    @Test
    public void slotNineShowsThePromotedApp() throws Exception {
        GridDrawActivity grid = openGrid();
        // Slot 9 holds the same entry in the farm and sea categories.
        assertEquals(MyConstant.category_farm[9], MyConstant.category_sea[9]);
        View promo = tile(grid, 9).findViewById(R.id.picture);
        promo.performClick();
        assertFalse(grid.isFinishing());
        // A plain click only shows the long-press hint; a long press opens the promoted link with
        // ACTION_VIEW.
        assertEquals(context.getString(R.string.long_press), ShadowToast.getTextOfLatestToast());

        promo.performLongClick();
        Intent store = shadowOf(grid).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse(MyConstant.randomCorrectLink1), store.getData());
    }

    private static void answer(int button) {
        // Clicks the given button of the most recent AlertDialog, then idles so that work posted
        // by the click runs.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        Host.idle(0);
    }

    private static void choose(DrawActivity draw, int colour) {
        RecyclerView palette = draw.findViewById(R.id.horizontal_recycler_view);
        // The palette position is used as the colour index, for example 10 selects
        // R.color.color14.
        palette.scrollToPosition(colour);
        Host.idle(100);
        palette.findViewHolderForAdapterPosition(colour).itemView.findViewById(R.id.imageview).performClick();
    }

    @Test
    public void colouringWithBucketPenEraserPatternZoomAndNewPage() throws Exception {
        DrawActivity draw = openDrawing();
        DrawingPicture picture = canvas(draw);
        int cx = picture.getWidth() / 2;
        int cy = picture.getHeight() / 2;

        choose(draw, 0);
        int white = ContextCompat.getColor(draw, R.color.color25);
        // Palette entry 0 maps to R.color.color25, which this test names white.
        assertEquals(white, MyConstant.DRAW_COLOR);
        choose(draw, 10);
        int blue = ContextCompat.getColor(draw, R.color.color14);
        // With tool 0, a single down event fills the region under the centre point.
        touch(picture, MotionEvent.ACTION_DOWN, cx, cy);
        assertEquals(blue, shown(picture).getPixel(cx, cy));

        draw.findViewById(R.id.pen).performClick();
        draw.findViewById(R.id.ivBrushSize1).performClick();
        // Brush size 1 along row 5 from x 5 to 60: pixel (30, 5) lies on the line, and (30, 40),
        // 35 pixels below it, lies outside the stroke.
        stroke(picture, 5, 5, 60, 5);
        Bitmap penned = shown(picture);
        assertEquals(blue, penned.getPixel(30, 5));
        assertEquals(Color.WHITE, penned.getPixel(30, 40));

        draw.findViewById(R.id.eraser).performClick();
        stroke(picture, 5, 5, 60, 5);
        // Erasing the pen line and a short stroke through the filled centre returns both to white.
        stroke(picture, cx - 10, cy, cx + 10, cy);
        Bitmap erased = shown(picture);
        assertEquals(Color.WHITE, erased.getPixel(30, 5));
        assertEquals(Color.WHITE, erased.getPixel(cx, cy));

        draw.findViewById(R.id.mPaint).performClick();
        draw.findViewById(R.id.choose_colortype).performClick();
        // mPaint, the colour type chooser and the second swatch together turn on pattern mode,
        // seen through the static ispatternClicked.
        draw.findViewById(R.id.ivColorSize2).performClick();
        Host.idle(100);
        assertTrue(DrawActivity.ispatternClicked);
        touch(picture, MotionEvent.ACTION_DOWN, 3, 3);
        Bitmap patterned = shown(picture);
        Set<Integer> colours = new HashSet<>();
        // Samples the 32 by 32 corner filled from (3, 3); a pattern shows more than one colour
        // there and leaves no white.
        for (int x = 0; x < 32; x++) {
            for (int y = 0; y < 32; y++) {
                colours.add(patterned.getPixel(x, y));
            }
        }
        assertTrue(colours.size() > 1);
        assertFalse(colours.contains(Color.WHITE));

        View frame = draw.findViewById(R.id.zoomFrame);
        draw.findViewById(R.id.zoom).performClick();
        // Zoom toggles between scale 2 with the seek bar shown and scale 1 with it gone.
        assertEquals(2f, frame.getScaleX(), 0f);
        assertEquals(View.VISIBLE, draw.findViewById(R.id.seekbar_lay).getVisibility());
        draw.findViewById(R.id.zoom).performClick();
        assertEquals(1f, frame.getScaleX(), 0f);
        assertEquals(View.GONE, draw.findViewById(R.id.seekbar_lay).getVisibility());

        draw.findViewById(R.id.newPage).performClick();
        // The neutral answer of the new page dialog clears the colouring, so (3, 3) is white
        // again.
        answer(AlertDialog.BUTTON_NEUTRAL);
        assertEquals(Color.WHITE, shown(picture).getPixel(3, 3));
    }

    private static int ringRight(Bitmap picture, int cx, int cy) {
        int x = cx;
        // Walks right from the centre over opaque pixels that are not black; the first black or
        // transparent pixel counts as the outline. It assumes such a pixel exists before the right
        // edge, since getPixel throws past it.
        while (Color.alpha(picture.getPixel(x, cy)) == 255 && picture.getPixel(x, cy) != Color.BLACK) {
            x++;
        }
        return x;
    }

    @Test
    public void theFillStaysInsideItsRegion() throws Exception {
        DrawActivity draw = openDrawing();
        DrawingPicture picture = canvas(draw);
        int cx = picture.getWidth() / 2;
        int cy = picture.getHeight() / 2;
        Bitmap before = shown(picture);
        // For example, with the centre at x 200 and the outline starting at x 260, line is 260.
        int line = ringRight(before, cx, cy);
        assertEquals(Color.BLACK, before.getPixel(line, cy));

        touch(picture, MotionEvent.ACTION_DOWN, cx, cy);
        Bitmap inside = shown(picture);
        // Three pixels inside the outline take the fill colour, the outline stays black, and ten
        // pixels outside it stay white, as does the far corner.
        assertEquals(MyConstant.DRAW_COLOR, inside.getPixel(line - 3, cy));
        assertEquals(Color.BLACK, inside.getPixel(line, cy));
        assertEquals(Color.WHITE, inside.getPixel(line + 10, cy));
        assertEquals(Color.WHITE, inside.getPixel(2, 2));

        // Touching the outline pixel itself must not spread the fill past it.
        touch(picture, MotionEvent.ACTION_DOWN, line, cy);
        assertEquals(Color.WHITE, shown(picture).getPixel(line + 10, cy));
    }

    @Test
    public void theEraserBringsBackTheUncolouredPicture() throws Exception {
        DrawActivity draw = openDrawing();
        DrawingPicture picture = canvas(draw);
        int cx = picture.getWidth() / 2;
        int cy = picture.getHeight() / 2;
        Bitmap before = shown(picture);
        int line = ringRight(before, cx, cy);
        touch(picture, MotionEvent.ACTION_DOWN, cx, cy);
        // Fills both the centre region and the region at the corner, so the eraser is compared
        // against coloured pixels on both sides of the outline.
        touch(picture, MotionEvent.ACTION_DOWN, 2, 2);

        draw.findViewById(R.id.eraser).performClick();
        // The eraser stroke runs from the centre across the outline to ten pixels beyond it.
        stroke(picture, cx, cy, line + 10, cy);
        Bitmap after = shown(picture);
        for (int x = cx; x <= line + 10; x++) {
            // Each pixel on the stroke row must match the uncoloured picture, outline included.
            assertEquals("x=" + x, before.getPixel(x, cy), after.getPixel(x, cy));
        }
        // A point 40 pixels below the stroke keeps its fill, so the eraser works only along the
        // stroke.
        assertNotEquals(before.getPixel(cx, cy + 40), after.getPixel(cx, cy + 40));
    }

    private static File[] gallery(Context context) {
        // getDir creates the directory when it is missing, so listFiles gives an empty array, not
        // null, before the first save.
        return context.getDir("gallery", Context.MODE_PRIVATE).listFiles();
    }

    @Test
    public void savingWritesTheColouredPictureToTheGalleryAndBackOffersToShareIt() throws Exception {
        grantStorage();
        DrawActivity draw = openDrawing();
        DrawingPicture picture = canvas(draw);
        touch(picture, MotionEvent.ACTION_DOWN, picture.getWidth() / 2, picture.getHeight() / 2);

        draw.findViewById(R.id.save).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, gallery(context).length);
        // Saving plays the camera click sound, which Host records.
        assertEquals("camera_click", Host.lastSound());
        Bitmap saved = BitmapFactory.decodeFile(CapturePhotoUtils.file.getPath());
        // The saved file holds the coloured picture at view size, so its centre pixel shows the
        // fill colour.
        assertEquals(MyConstant.DRAW_COLOR, saved.getPixel(picture.getWidth() / 2, picture.getHeight() / 2));

        draw.onBackPressed();
        // Leaving with yes saves again, making two files, and opens ShareUrArt with the newest
        // file's path under "BitmapImage".
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(2, gallery(context).length);
        Intent share = shadowOf(draw).getNextStartedActivity();
        assertEquals(ShareUrArt.class.getName(), share.getComponent().getClassName());
        assertEquals(CapturePhotoUtils.file.getAbsolutePath(), share.getStringExtra("BitmapImage"));
    }

    @Test
    public void leavingWithoutSavingReturnsToTheGrid() throws Exception {
        grantStorage();
        DrawActivity draw = openDrawing();
        draw.onBackPressed();
        // Declining to save finishes the drawing and returns to the grid with no file written.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(draw.isFinishing());
        assertEquals(GridDrawActivity.class.getName(), shadowOf(draw).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, gallery(context).length);
    }

    @Test
    public void savingWithoutThePermissionWritesNothingAndExplains() throws Exception {
        DrawActivity draw = openDrawing();
        draw.findViewById(R.id.save).performClick();
        // Without the media permissions, the save asks for them and writes nothing yet.
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(0, gallery(context).length);

        ShadowActivity.PermissionsRequest request = shadowOf(draw).getLastRequestedPermission();
        draw.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        Dialog explained = ShadowDialog.getLatestDialog();
        assertTrue(explained.isShowing());
        assertEquals(context.getString(R.string.msg_save_picture),
                ((TextView) explained.findViewById(R.id.msg)).getText().toString());
    }

    /** The child allows each storage prompt the screen shows, one after the other. */
    private static void allowPrompts(DrawActivity draw) {
        // Two rounds, one for each prompt the screen shows in turn; each round reads the
        // permissions named in that prompt's intent.
        for (int i = 0; i < 2; i++) {
            Intent prompt = shadowOf(draw).getNextStartedActivity();
            String[] asked = prompt.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            // Also granted in the shadow application, so checks made after the result see the
            // permission held.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
            // The result mirrors what the system prompt returns: RESULT_OK with the names asked
            // and one granted result.
            shadowOf(draw).receiveResult(prompt, Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_GRANTED}));
        }
    }

    @Test
    public void aSaveWaitingForThePermissionPromptGoesAheadOnceAllowed() throws Exception {
        DrawActivity draw = openDrawing();
        draw.findViewById(R.id.save).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(0, gallery(context).length);
        allowPrompts(draw);
        // The waiting save runs once both prompts are allowed.
        assertEquals(1, gallery(context).length);

        // Taking the permissions away again makes the next back-and-save wait on prompts as well.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        DrawActivity leaving = openDrawing();
        leaving.onBackPressed();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, gallery(context).length);
        allowPrompts(leaving);
        assertEquals(2, gallery(context).length);
        // The save that waited for the prompts still leads on to the share screen.
        assertEquals(ShareUrArt.class.getName(), shadowOf(leaving).getNextStartedActivity().getComponent().getClassName());
    }

    private ShareUrArt savedAndShared() throws Exception {
        grantStorage();
        DrawActivity draw = openDrawing();
        draw.onBackPressed();
        answer(AlertDialog.BUTTON_POSITIVE);
        // Returns the ShareUrArt screen opened after answering yes on leaving.
        return Host.follow(draw);
    }

    @Test
    public void shareSendsTheSavedPictureThroughTheFileProvider() throws Exception {
        ShareUrArt share = savedAndShared();
        assertNotNull(((android.widget.ImageView) share.findViewById(R.id.iv_urart)).getDrawable());

        share.findViewById(R.id.share_btn).performClick();
        // Sharing starts a chooser wrapping an ACTION_SEND whose stream comes from the app's file
        // provider and is typed as PNG.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.garlato.animal.sound.fileprovider", stream.getAuthority());
        assertEquals("image/png", send.getType());
        // The picture is written to images/image.png under the cache directory for sharing.
        assertTrue(new File(share.getCacheDir(), "images/image.png").length() > 0);

        share.onBackPressed();
        assertTrue(share.isFinishing());
        // Back from sharing finishes the screen and returns to the grid.
        assertEquals(GridDrawActivity.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());
    }

    private static RecyclerView pictures(GalleryActivity gallery) {
        return gallery.findViewById(R.id.recyclerView);
    }

    @Test
    public void galleryListsSavedPicturesAndShowsOne() throws Exception {
        ShareUrArt share = savedAndShared();
        share.onBackPressed();
        GridDrawActivity grid = Host.follow(share);
        grid.findViewById(R.id.gallery).performClick();
        GalleryActivity gallery = Host.follow(grid);
        assertEquals(1, pictures(gallery).getAdapter().getItemCount());
        // The empty message is hidden when the gallery has pictures.
        assertEquals(View.GONE, gallery.findViewById(R.id.msg).getVisibility());

        pictures(gallery).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Opening a picture finishes the gallery; the viewer gets the file path as "picture", and
        // back returns to the gallery.
        assertTrue(gallery.isFinishing());
        ItemViewerActivity viewer = Host.follow(gallery);
        assertEquals(CapturePhotoUtils.file.getAbsolutePath(), viewer.getIntent().getStringExtra("picture"));
        assertNotNull(((android.widget.ImageView) viewer.findViewById(R.id.ivPicture)).getDrawable());
        viewer.onBackPressed();
        assertEquals(GalleryActivity.class.getName(), shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyGallerySaysSo() throws Exception {
        GridDrawActivity grid = openGrid();
        grid.findViewById(R.id.gallery).performClick();
        GalleryActivity gallery = Host.follow(grid);
        assertEquals(0, pictures(gallery).getAdapter().getItemCount());
        // With no saved files, the list is empty and the message is shown.
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.msg).getVisibility());
    }
}
