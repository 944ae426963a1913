/*
 * Robolectric tests for one category's flash cards and for the quiz and pairs game opened from a
 * card, each reached by clicking a main menu category button. Card views are read from the page
 * ViewPager2 is showing, and sounds from the resource name of the last clip Host reports.
 * Host.idle lets timed steps such as page changes, the quiz spin and the end of a pairs round run
 * before the checks.
 */
package com.garlato.animal.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.garlato.animal.sound.LocleHelperClassses.LocaleHelper;
import com.garlato.animal.sound.Model.MyConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Category flash cards, and the quiz and pairs game opened from them.
 */
@RunWith(RobolectricTestRunner.class)
public class FlashCardTest {

    @Before
    public void setUp() {
        Host.start();
        // Cleared so that the home button checks show the screen under test set it.
        MyConstant.showNewApp = false;
    }

    private FlashCardActivity openCategory(int button) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(button).performClick();
        return Host.follow(main);
    }

    private static View page(FlashCardActivity cards, int id) {
        ViewPager2 pager = cards.findViewById(R.id.pager);
        // findViewHolderForAdapterPosition returns null for a page not yet laid out, so tests idle
        // after changing page before reading it.
        View page = ((androidx.recyclerview.widget.RecyclerView) pager.getChildAt(0))
                .findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
        return page.findViewById(id);
    }

    @Test
    public void cardsMoveOneAtATimeAndPlayTheirNames() throws Exception {
        FlashCardActivity cards = openCategory(R.id.btnFarm);

        assertEquals("Farm", ((TextView) cards.findViewById(R.id.tvAnimalCtegoryName)).getText().toString());
        // Opening the Farm cards reports the menu click, the swipe and the first card's name, in
        // that order.
        assertEquals(List.of("click", "swipe", "cow"), Host.sounds());

        cards.findViewById(R.id.btnRight).performClick();
        Host.idle(1000);
        // pos is a static field, here the index of the page now showing.
        assertEquals(1, FlashCardActivity.pos);
        assertEquals("turkey", Host.lastSound());
        assertEquals("Turkey", ((TextView) page(cards, R.id.tvAnimalName)).getText().toString());

        cards.findViewById(R.id.btnPlay).performClick();
        // Play repeats the current card's name clip.
        assertEquals("turkey", Host.lastSound());

        page(cards, R.id.imageView1).performClick();
        // Touching the drawing plays the animal's own sound, not its name clip.
        assertEquals("turkey_anim", Host.lastSound());

        ImageView drawing = (ImageView) page(cards, R.id.imageView1);
        Drawable before = drawing.getDrawable();
        // assertNotSame only checks that a new drawable object was set, not that a different
        // picture is shown.
        page(cards, R.id.imageViewRight).performClick();
        assertNotSame(before, drawing.getDrawable());

        cards.findViewById(R.id.btnHome).performClick();
        assertTrue(cards.isFinishing());
        assertTrue(MyConstant.showNewApp);
    }

    @Test
    public void eachCategoryOpensItsOwnCards() throws Exception {
        int[] buttons = {R.id.btnFarm, R.id.btnForest, R.id.btnPet, R.id.btnSea, R.id.btnInsect, R.id.btnReptile, R.id.btnBird};
        String[] titles = {"Farm", "Forest", "Pets", "Sea", "Insects", "Reptiles", "Birds"};
        // Expected card count per button, in button order; several differ from the sound board's
        // tile counts for the same category.
        int[] counts = {12, 19, 11, 14, 15, 6, 20};
        for (int i = 0; i < buttons.length; i++) {
            FlashCardActivity cards = openCategory(buttons[i]);
            ViewPager2 pager = cards.findViewById(R.id.pager);
            assertEquals(titles[i], ((TextView) cards.findViewById(R.id.tvAnimalCtegoryName)).getText().toString());
            assertEquals(counts[i], pager.getAdapter().getItemCount());
        }
    }

    @Test
    public void arrowsHideAtBothEnds() throws Exception {
        FlashCardActivity cards = openCategory(R.id.btnReptile);
        ViewPager2 pager = cards.findViewById(R.id.pager);
        // On the first card there is nothing to the left, so only the right arrow shows.
        assertEquals(View.INVISIBLE, cards.findViewById(R.id.btnLeft).getVisibility());
        assertEquals(View.VISIBLE, cards.findViewById(R.id.btnRight).getVisibility());

        // Reptiles have six cards, so item 5 is the last one and hides the right arrow.
        pager.setCurrentItem(5);
        Host.idle(1000);
        assertEquals(5, FlashCardActivity.pos);
        assertEquals(View.VISIBLE, cards.findViewById(R.id.btnLeft).getVisibility());
        assertEquals(View.INVISIBLE, cards.findViewById(R.id.btnRight).getVisibility());
    }

    @Test
    public void otherLanguagesSpeakTheNameInsteadOfTheClip() throws Exception {
        // With the locale set to French, names are spoken through text to speech and the name clip
        // is not played.
        LocaleHelper.setLocale(RuntimeEnvironment.getApplication(), "fr");
        FlashCardActivity cards = openCategory(R.id.btnFarm);
        org.robolectric.shadows.ShadowTextToSpeech tts = Host.speechReady();
        assertEquals("Cow", tts.getLastSpokenText());

        cards.findViewById(R.id.btnRight).performClick();
        Host.idle(1000);
        assertEquals("Turkey", tts.getLastSpokenText());
        assertFalse(Host.sounds().contains("turkey"));
    }

    @Test
    public void aDrawingWithoutItsOwnSoundPlaysARandomEffect() throws Exception {
        FlashCardActivity cards = openCategory(R.id.btnSea);
        // The first Sea card is expected to have no sound of its own, so a random effect plays;
        // the assert message shows the name that did play.
        page(cards, R.id.imageView1).performClick();
        assertTrue(Host.lastSound(), Host.lastSound().startsWith("random_"));
    }

    private QuizActivity openQuiz(int card) throws Exception {
        FlashCardActivity cards = openCategory(R.id.btnFarm);
        ((ViewPager2) cards.findViewById(R.id.pager)).setCurrentItem(card);
        Host.idle(1000);
        cards.findViewById(R.id.btnQuiz).performClick();
        return Host.follow(cards);
    }

    @Test
    public void quizClosesAfterTheRightPictureSpins() throws Exception {
        QuizActivity quiz = openQuiz(1);
        assertEquals("touch Turkey", ((TextView) quiz.findViewById(R.id.tvName)).getText().toString());
        int[] tiles = {R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4};

        // The tile after the answer, wrapping from 3 to 0, is never the answer.
        quiz.findViewById(tiles[(quiz.correctIndex + 1) % 4]).performClick();
        assertEquals("wrong", Host.lastSound());
        // After a wrong pick the card's name is replayed after a delay; 600 ms is enough to reach
        // it.
        Host.idle(600);
        assertEquals("turkey", Host.lastSound());
        assertFalse(quiz.isFinishing());

        quiz.findViewById(tiles[quiz.correctIndex]).performClick();
        assertEquals("yupi", Host.lastSound());
        // The right answer closes the quiz after its spin, reached within 1000 ms.
        Host.idle(1000);
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void quizShowsTheCurrentCardOnceAmongThreeOthers() throws Exception {
        QuizActivity quiz = openQuiz(4);
        List<Integer> shown = new ArrayList<>();
        for (int choice : quiz.choiceOrder) {
            shown.add(choice);
        }
        assertEquals(4, shown.size());
        // choiceOrder holds card indexes; card 4, the one open, sits at the answer tile and
        // appears exactly once.
        assertEquals(4, quiz.choiceOrder[quiz.correctIndex]);
        assertEquals(1, java.util.Collections.frequency(shown, 4));
        assertEquals(4, new java.util.HashSet<>(shown).size());

        // With card 4 open, the helper returns 11 distinct indexes from 0 to 11 and never 4, so
        // the pool of wrong pictures leaves out the open card.
        List<Integer> distractors = QuizActivity.getRandomNonRepeatingIntegers(12, 0, 11);
        assertEquals(11, new java.util.HashSet<>(distractors).size());
        assertFalse(distractors.contains(4));
    }

    private MatchActivity openPairs() throws Exception {
        FlashCardActivity cards = openCategory(R.id.btnFarm);
        cards.findViewById(R.id.btnMatch).performClick();
        return Host.follow(cards);
    }

    private static final int[] PAIR_TILES = {R.id.imageView1, R.id.imageView2, R.id.imageView3,
            R.id.imageView4, R.id.imageView5, R.id.imageView6};

    /**
     * Returns the other tile showing the same card; a board without one fails the test.
     */
    private static int partner(MatchActivity pairs, int tile) {
        for (int i = 0; i < 6; i++) {
            if (i != tile && pairs.shuffledTiles[i] == pairs.shuffledTiles[tile]) {
                return i;
            }
        }
        throw new AssertionError("no partner for tile " + tile);
    }

    @Test
    public void pairsHideMatchedTilesAndCelebrateTheThirdPair() throws Exception {
        MatchActivity pairs = openPairs();
        List<Integer> values = new ArrayList<>();
        for (int value : pairs.shuffledTiles) {
            values.add(value);
        }
        // The open card appears on exactly two tiles, among three different cards.
        assertEquals(2, java.util.Collections.frequency(values, FlashCardActivity.pos));
        assertEquals(3, new java.util.HashSet<>(values).size());

        List<Integer> done = new ArrayList<>();
        for (int tile = 0; tile < 6; tile++) {
            if (done.contains(tile)) {
                continue;
            }
            int other = partner(pairs, tile);
            pairs.findViewById(PAIR_TILES[tile]).performClick();
            String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(
                    FlashCardActivity.imageClassList.get(pairs.shuffledTiles[tile]).getImageNameSoundID());
            assertEquals(name, Host.lastSound());
            pairs.findViewById(PAIR_TILES[other]).performClick();
            done.add(tile);
            done.add(other);
            assertEquals(View.INVISIBLE, pairs.findViewById(PAIR_TILES[tile]).getVisibility());
            assertEquals(View.INVISIBLE, pairs.findViewById(PAIR_TILES[other]).getVisibility());
            // The completion panel stays gone until the third pair, then becomes visible.
            assertEquals(done.size() == 6 ? View.VISIBLE : View.GONE, pairs.findViewById(R.id.llcomplete).getVisibility());
        }
        assertEquals("clap", Host.lastSound());
        // The round ends between 1900 and 2100 ms after the last match, checked on both sides.
        Host.idle(1900);
        assertFalse(pairs.isFinishing());
        Host.idle(200);
        assertTrue(pairs.isFinishing());
    }

    @Test
    public void aWrongSecondTileKeepsTheFirstSelected() throws Exception {
        MatchActivity pairs = openPairs();
        int other = 0;
        // Finds the first tile not showing tile 5's card, to force a mismatch.
        while (pairs.shuffledTiles[other] == pairs.shuffledTiles[5]) {
            other++;
        }
        pairs.findViewById(PAIR_TILES[5]).performClick();
        pairs.findViewById(PAIR_TILES[other]).performClick();
        assertEquals("wrong", Host.lastSound());
        // A mismatch counts no match and leaves the second tile showing.
        assertEquals(0, pairs.matchCount);
        assertEquals(View.VISIBLE, pairs.findViewById(PAIR_TILES[other]).getVisibility());

        // Tile 5 stays selected after the mismatch, so clicking its partner alone completes the
        // pair.
        pairs.findViewById(PAIR_TILES[partner(pairs, 5)]).performClick();
        assertEquals(1, pairs.matchCount);
        assertEquals(View.INVISIBLE, pairs.findViewById(PAIR_TILES[5]).getVisibility());
    }
}
