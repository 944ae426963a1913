/*
 * Robolectric tests that reach each all-animal screen by a real click on the main menu, then drive
 * it by clicking its views. Sounds are checked by the resource name Host reports, and timed steps
 * are reached with Host.idle before asserting that a screen finished and, through Host.follow,
 * which screen it opened next.
 */
package com.garlato.animal.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Menu;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garlato.animal.sound.Model.MyConstant;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The quiz and pairs game over all animals, and the tabbed sound board.
 */
@RunWith(RobolectricTestRunner.class)
public class AllAnimalsTest {

    @Before
    public void setUp() {
        Host.start();
        // Cleared so that a later assertTrue on showNewApp shows the screen under test set it.
        MyConstant.showNewApp = false;
    }

    private <T extends Activity> T open(int button) throws Exception {
        // setup takes the menu through create, start and resume, so its click listeners are
        // attached before the click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(button).performClick();
        // The generic return lets each caller assign the opened screen to its own type; a screen
        // of another type fails with ClassCastException at that assignment.
        return Host.follow(main);
    }

    private static final int[] QUIZ_TILES = {R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4};

    @Test
    public void quizAsksAgainAfterAWrongPictureAndRestartsAfterTheRightOne() throws Exception {
        QuizALLActivity quiz = open(R.id.btnQuizAll);
        // randomCorrect indexes the shared animal list, so the expected prompt is built from that
        // animal's name string.
        String name = quiz.getString(QuizALLActivity.imageClassList.get(QuizALLActivity.randomCorrect).getImageName());
        assertEquals("touch " + name, ((TextView) quiz.findViewById(R.id.tvName)).getText().toString());

        // (correctIndex + 2) % 4 is never the answer tile; answer 3 gives tile 1.
        quiz.findViewById(QUIZ_TILES[(quiz.correctIndex + 2) % 4]).performClick();
        assertEquals("wrong", Host.lastSound());
        assertFalse(quiz.isFinishing());

        quiz.findViewById(QUIZ_TILES[quiz.correctIndex]).performClick();
        assertEquals("yupi", Host.lastSound());
        // The quiz finishes only after Host.idle(1000), not at the click itself.
        Host.idle(1000);
        assertTrue(quiz.isFinishing());
        // A right answer replaces the quiz with a fresh quiz screen.
        QuizALLActivity next = Host.follow(quiz);
        assertEquals(QuizALLActivity.class, next.getClass());
    }

    @Test
    public void quizShowsTheAnswerOnceWithThreeDifferentWrongOnes() throws Exception {
        QuizALLActivity quiz = open(R.id.btnQuizAll);
        int animals = QuizALLActivity.imageClassList.size();
        List<Integer> shown = new ArrayList<>();
        for (int choice : quiz.choices) {
            shown.add(choice);
        }
        // Four distinct values mean no animal is shown on two tiles.
        assertEquals(4, new HashSet<>(shown).size());
        assertEquals(QuizALLActivity.randomCorrect, quiz.choices[quiz.correctIndex]);

        quiz.findViewById(QUIZ_TILES[quiz.correctIndex]).performClick();
        Host.idle(1000);
        Host.follow(quiz);
        // The shared list keeps its size across a round, so playing a round removes no animals
        // from it.
        assertEquals(animals, QuizALLActivity.imageClassList.size());
    }

    @Test
    public void homeClosesTheQuizAndThePairs() throws Exception {
        Activity quiz = open(R.id.btnQuizAll);
        quiz.findViewById(R.id.btnHome).performClick();
        assertTrue(quiz.isFinishing());
        Activity pairs = open(R.id.btnMatchAll);
        pairs.findViewById(R.id.btnHome).performClick();
        assertTrue(pairs.isFinishing());
        // The flag is asserted once, after both home clicks, so this shows only that at least one
        // of them set it.
        assertTrue(MyConstant.showNewApp);
    }

    private static final int[] PAIR_TILES = {R.id.imageView1, R.id.imageView2, R.id.imageView3,
            R.id.imageView4, R.id.imageView5, R.id.imageView6};

    @Test
    public void pairsMatchThreeAnimalsThenDealANewBoard() throws Exception {
        MatchALLActivity pairs = open(R.id.btnMatchAll);
        List<Integer> values = new ArrayList<>();
        for (int value : pairs.shuffledIndices) {
            values.add(value);
        }
        // Three distinct animals on six tiles; the loop below pairs them with lastIndexOf.
        assertEquals(3, new HashSet<>(values).size());

        int first = 0;
        int wrong = 1;
        // Steps forward to the first tile showing a different animal from tile 0, so the second
        // click is a mismatch.
        while (pairs.shuffledIndices[wrong] == pairs.shuffledIndices[first]) {
            wrong++;
        }
        pairs.findViewById(PAIR_TILES[first]).performClick();
        String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(
                MatchALLActivity.imageClassList.get(pairs.shuffledIndices[first]).getImageNameSoundID());
        assertEquals(name, Host.lastSound());
        pairs.findViewById(PAIR_TILES[wrong]).performClick();
        assertEquals("wrong", Host.lastSound());
        // A mismatched tile stays on screen.
        assertEquals(View.VISIBLE, pairs.findViewById(PAIR_TILES[wrong]).getVisibility());

        List<Integer> done = new ArrayList<>();
        for (int tile = 0; tile < 6; tile++) {
            if (done.contains(tile)) {
                continue;
            }
            // Tiles are visited in order, so lastIndexOf finds the later tile of each pair; for
            // values 2,0,1,0,2,1, tile 1 pairs with tile 3.
            int other = values.lastIndexOf(values.get(tile));
            // The test relies on tile 0 staying selected after the wrong click, so its pair needs
            // only the partner click.
            if (tile != first) {
                pairs.findViewById(PAIR_TILES[tile]).performClick();
            }
            pairs.findViewById(PAIR_TILES[other]).performClick();
            done.add(tile);
            done.add(other);
            assertEquals(View.INVISIBLE, pairs.findViewById(PAIR_TILES[tile]).getVisibility());
        }
        assertEquals("clap", Host.lastSound());
        assertEquals(View.VISIBLE, pairs.findViewById(R.id.llcomplete).getVisibility());
        assertEquals(View.GONE, pairs.findViewById(R.id.llmiddle).getVisibility());
        // Advancing 2100 ms lets the delayed new deal run; the screen then finishes and a new
        // pairs screen opens.
        Host.idle(2100);
        assertTrue(pairs.isFinishing());
        assertEquals(MatchALLActivity.class, Host.follow(pairs).getClass());
    }

    private static GridView shownGrid(ViewPager2 pager) {
        // ViewPager2's first child is its internal RecyclerView, and the holder for the current
        // item is the page now shown.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        return pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.findViewById(R.id.grid_view);
    }

    @Test
    public void soundBoardTilePlaysTheClickThenTheAnimal() throws Exception {
        MyTabHostActivity board = open(R.id.btnSoundBoard);
        TabLayout tabs = board.findViewById(R.id.tabs);
        ViewPager2 pager = board.findViewById(R.id.pager);
        // One tab per category, with Farm shown first.
        assertEquals(7, tabs.getTabCount());
        assertEquals("Farm", MyTabHostActivity.tvAnimalCtegoryName.getText().toString());
        Menu menu = new MenuBuilder(board);
        // A menu built outside the action bar checks that the settings item is inflated and
        // handled.
        assertTrue(board.onCreateOptionsMenu(menu));
        assertTrue(board.onOptionsItemSelected(menu.findItem(R.id.action_settings)));

        tabs.getTabAt(2).select();
        Host.idle(1000);
        assertEquals("Sea", MyTabHostActivity.tvAnimalCtegoryName.getText().toString());
        GridView grid = shownGrid(pager);
        // The first tile of the Sea grid must play the click and then the whale sound, checked as
        // the last two names reported.
        grid.getChildAt(0).performClick();
        List<String> sounds = Host.sounds();
        assertEquals(List.of("click", "whale_anim"), sounds.subList(sounds.size() - 2, sounds.size()));

        board.findViewById(R.id.btnHome).performClick();
        assertTrue(board.isFinishing());
        assertTrue(MyConstant.showNewApp);
    }

    @Test
    public void eachTabShowsItsCategoryGrid() throws Exception {
        MyTabHostActivity board = open(R.id.btnSoundBoard);
        TabLayout tabs = board.findViewById(R.id.tabs);
        ViewPager2 pager = board.findViewById(R.id.pager);
        String[] titles = {"Farm", "Forest", "Sea", "Birds", "Insects", "Reptiles", "Pets"};
        // Expected tile count on each tab, in tab order.
        int[] tiles = {12, 19, 7, 19, 8, 6, 9};
        for (int i = 0; i < 7; i++) {
            tabs.getTabAt(i).select();
            Host.idle(1000);
            assertEquals(titles[i], MyTabHostActivity.tvAnimalCtegoryName.getText().toString());
            assertEquals(tiles[i], shownGrid(pager).getAdapter().getCount());
        }
        // A category index past the seven tabs gives an empty adapter.
        assertEquals(0, new ImageAdapter(board, 7).getCount());
    }
}
