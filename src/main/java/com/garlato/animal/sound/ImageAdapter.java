/*
 * Supplies an AbsListView (for example a grid) with square picture tiles for one animal category,
 * chosen once in the constructor by an integer from 0 to 6. Each category has a private builder
 * that fills its own list with AnimalSoundClass entries, each holding an image, a sound and a
 * background colour resource. The constructor points animals at the chosen list, and getCount,
 * getItem and getView all read only that list. getView builds a fresh tile on every call and
 * attaches a click listener. The listener spins the tile and plays a click followed by the
 * animal's sound through the one MyMediaPlayer the adapter owns.
 */
package com.garlato.animal.sound;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.garlato.animal.sound.media.MyMediaPlayer;
import com.garlato.animal.sound.pojo.AnimalSoundClass;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends BaseAdapter {
	/**
	 * The list the adapter actually serves. It starts empty and is replaced by reference with one
	 * category list, so if the constructor matches no category it stays empty and the view shows
	 * no tiles.
	 */
	List<AnimalSoundClass> animals = new ArrayList<AnimalSoundClass>();
	/**
	 * Per-category lists. Only the one matching animalType gets filled; the other six stay empty
	 * for the adapter's lifetime.
	 */
	List<AnimalSoundClass> farmAnimals = new ArrayList<AnimalSoundClass>();
	List<AnimalSoundClass> forestAnimals = new ArrayList<AnimalSoundClass>();
	List<AnimalSoundClass> seaAnimals = new ArrayList<AnimalSoundClass>();
	List<AnimalSoundClass> birdAnimals = new ArrayList<AnimalSoundClass>();
	List<AnimalSoundClass> insectAnimals = new ArrayList<AnimalSoundClass>();
	List<AnimalSoundClass> reptileAnimals = new ArrayList<AnimalSoundClass>();
    List<AnimalSoundClass> petAnimals = new ArrayList<AnimalSoundClass>();
	private Context mContext;
    private final  int animalType;
    /**
     * One player per adapter, shared by every tile's click listener, so clicks on different tiles
     * all drive the same player.
     */
    MyMediaPlayer mediaPlayer;

    public ImageAdapter(Context context,int animalType) {
        mediaPlayer = new MyMediaPlayer(context);
        mContext = context;
        this.animalType = animalType;

        // Category codes are 0 farm, 1 forest, 2 sea, 3 bird, 4 insects, 5 reptile and 6 pet. Any
        // other value skips every branch and leaves animals as the empty list.
        if (animalType == 0) {
            createAnimalSoundClassFARM();
            // Plain reference assignment, so animals and farmAnimals are the same list object from
            // here on.
            animals = farmAnimals;
        }
        else if (animalType == 1){
            createAnimalSoundClassFOREST();
            animals = forestAnimals;
        }
        else if (animalType == 2){
            createAnimalSoundClassSEA();
            animals = seaAnimals;
        }
        else if (animalType == 3){
            createAnimalSoundClassBIRD();
            animals = birdAnimals;
        }
        else if (animalType == 4){
            createAnimalSoundClassINSECTS();
            animals = insectAnimals;
        }
        else if (animalType == 5){
            createAnimalSoundClassREPTILE();
            animals = reptileAnimals;
        }else if (animalType == 6){
            createAnimalSoundClassPET();
            animals = petAnimals;
        }

    }

	/**
	 * Builds 19 bird entries. The order of the add calls sets the tile order. Duck, goose, penguin
	 * and hen reuse drawables and sounds that are also used in the farm or sea lists, paired here
	 * with this list's own background colours.
	 */
	private void createAnimalSoundClassBIRD() {
		AnimalSoundClass kiwi = new AnimalSoundClass(R.drawable.bird_kiwi,
				R.raw.kiwi_anim, R.color.dColor);
		AnimalSoundClass abc1 = new AnimalSoundClass(R.drawable.bird_owl,
				R.raw.owl_anim, R.color.gColor);
		AnimalSoundClass abc2 = new AnimalSoundClass(R.drawable.bird_crow,
				R.raw.crow_anim, R.color.bColor);
		AnimalSoundClass abc3 = new AnimalSoundClass(
				R.drawable.bird_kingfisher, R.raw.kingfisher_anim,
				R.color.bColor);
		AnimalSoundClass abc4 = new AnimalSoundClass(R.drawable.bird_swan,
				R.raw.swan_anim, R.color.dColor);
		AnimalSoundClass abc5 = new AnimalSoundClass(R.drawable.bird_eagle,
				R.raw.eagle_anim, R.color.gColor);
		AnimalSoundClass abc6 = new AnimalSoundClass(R.drawable.bird_sparrow,
				R.raw.sparrow_anim, R.color.aColor);
		AnimalSoundClass abc7 = new AnimalSoundClass(
				R.drawable.bird_woodpecker, R.raw.woodpecker_anim,
				R.color.bColor);
		AnimalSoundClass abc8 = new AnimalSoundClass(R.drawable.farm_duck,
				R.raw.duck_anim, R.color.iColor);
		AnimalSoundClass abc9 = new AnimalSoundClass(R.drawable.bird_flamingo,
				R.raw.flamingo_anim, R.color.dColor);
		AnimalSoundClass abc10 = new AnimalSoundClass(
				R.drawable.bird_hummingbird, R.raw.hummingbird_anim,
				R.color.cColor);
		AnimalSoundClass abc11 = new AnimalSoundClass(R.drawable.bird_ostrich,
				R.raw.ostrich_anim, R.color.mColor);
		AnimalSoundClass abc12 = new AnimalSoundClass(R.drawable.bird_parrot,
				R.raw.parrot_amin, R.color.bColor);
		AnimalSoundClass abc13 = new AnimalSoundClass(R.drawable.bird_peacock,
				R.raw.peacock_anim, R.color.cColor);
		AnimalSoundClass abc14 = new AnimalSoundClass(R.drawable.bird_pigeon,
				R.raw.pigeon_anim, R.color.cColor);
		AnimalSoundClass abc15 = new AnimalSoundClass(R.drawable.bird_toucan,
				R.raw.toucan_anim, R.color.eColor);
		AnimalSoundClass abc16 = new AnimalSoundClass(R.drawable.farm_goose,
				R.raw.goose_anim, R.color.bColor);
		AnimalSoundClass abc17 = new AnimalSoundClass(R.drawable.sea_penguin,
				R.raw.penguin_anim, R.color.dColor);
		AnimalSoundClass abc18 = new AnimalSoundClass(R.drawable.farm_hen,
				R.raw.chicken_anim, R.color.aColor);
		birdAnimals.add(kiwi);
		birdAnimals.add(abc1);
		birdAnimals.add(abc2);
		birdAnimals.add(abc3);
		birdAnimals.add(abc4);
		birdAnimals.add(abc5);
		birdAnimals.add(abc6);
		birdAnimals.add(abc7);
		birdAnimals.add(abc8);
		birdAnimals.add(abc9);
		birdAnimals.add(abc10);
		birdAnimals.add(abc11);
		birdAnimals.add(abc12);
		birdAnimals.add(abc13);
		birdAnimals.add(abc14);
		birdAnimals.add(abc15);
		birdAnimals.add(abc16);
		birdAnimals.add(abc17);
		birdAnimals.add(abc18);
	}

	/**
	 * Builds 12 farm entries in tile order. The hen uses pColor here but aColor in the bird list,
	 * so the same animal can get a different background in each category.
	 */
	private void createAnimalSoundClassFARM() {
		AnimalSoundClass abc = new AnimalSoundClass(R.drawable.farm_duck,
				R.raw.duck_anim, R.color.iColor);
		AnimalSoundClass abc1 = new AnimalSoundClass(R.drawable.farm_dog,
				R.raw.dog_anim, R.color.uColor);
		AnimalSoundClass abc2 = new AnimalSoundClass(R.drawable.farm_turkey,
				R.raw.turkey_anim, R.color.jColor);
		AnimalSoundClass abc3 = new AnimalSoundClass(R.drawable.farm_horse,
				R.raw.horse_anim, R.color.mColor);
		AnimalSoundClass abc4 = new AnimalSoundClass(R.drawable.farm_squirrel,
				R.raw.squirrel_anim, R.color.dColor);
		AnimalSoundClass abc5 = new AnimalSoundClass(R.drawable.farm_sheep,
				R.raw.sheep_anim, R.color.cColor);
		AnimalSoundClass abc6 = new AnimalSoundClass(R.drawable.farm_hen,
				R.raw.chicken_anim, R.color.pColor);
		AnimalSoundClass abc7 = new AnimalSoundClass(R.drawable.farm_goose,
				R.raw.goose_anim, R.color.eColor);
		AnimalSoundClass abc8 = new AnimalSoundClass(R.drawable.farm_goat,
				R.raw.goat_anim, R.color.mColor);
		AnimalSoundClass abc9 = new AnimalSoundClass(R.drawable.farm_bull,
				R.raw.bull_anim, R.color.mColor);
		AnimalSoundClass abc10 = new AnimalSoundClass(R.drawable.farm_cow,
				R.raw.cow_anim, R.color.gColor);
		AnimalSoundClass abc11 = new AnimalSoundClass(R.drawable.farm_pig,
				R.raw.pig_anim, R.color.cColor);
		farmAnimals.add(abc);
		farmAnimals.add(abc1);
		farmAnimals.add(abc2);
		farmAnimals.add(abc3);
		farmAnimals.add(abc4);
		farmAnimals.add(abc5);
		farmAnimals.add(abc6);
		farmAnimals.add(abc7);
		farmAnimals.add(abc8);
		farmAnimals.add(abc9);
		farmAnimals.add(abc10);
		farmAnimals.add(abc11);
	}

	/**
	 * Builds 19 forest entries. The dinosaur entry is repeated with the same drawable, sound and
	 * colour in the reptile list.
	 */
	private void createAnimalSoundClassFOREST() {
		AnimalSoundClass abc = new AnimalSoundClass(R.drawable.forest_bear,
				R.raw.bear_anim, R.color.cColor);
		AnimalSoundClass abc1 = new AnimalSoundClass(R.drawable.forest_zebra,
				R.raw.zebra_anim, R.color.oColor);
		AnimalSoundClass abc2 = new AnimalSoundClass(R.drawable.forest_bat,
				R.raw.bat_anim, R.color.jColor);
		AnimalSoundClass abc3 = new AnimalSoundClass(R.drawable.forest_wolf,
				R.raw.wolf_anim, R.color.jColor);
		AnimalSoundClass abc4 = new AnimalSoundClass(R.drawable.forest_tiger,
				R.raw.tiger_anim, R.color.hColor);
		AnimalSoundClass abc5 = new AnimalSoundClass(R.drawable.forest_camel,
				R.raw.camel_anim, R.color.mColor);
		AnimalSoundClass abc6 = new AnimalSoundClass(R.drawable.forest_dino,
				R.raw.dinosaur_anim, R.color.hColor);
		AnimalSoundClass abc7 = new AnimalSoundClass(
				R.drawable.forest_elephant, R.raw.elephant_anim, R.color.jColor);
		AnimalSoundClass abc8 = new AnimalSoundClass(R.drawable.forest_fox,
				R.raw.fox_anim, R.color.hColor);
		AnimalSoundClass abc9 = new AnimalSoundClass(R.drawable.forest_giraffe,
				R.raw.giraffe_anim, R.color.gColor);
		AnimalSoundClass abc10 = new AnimalSoundClass(
				R.drawable.forest_gorilla, R.raw.gorilla_anim, R.color.hColor);
		AnimalSoundClass abc11 = new AnimalSoundClass(R.drawable.forest_hippo,
				R.raw.hippo_anim, R.color.iColor);
		AnimalSoundClass abc12 = new AnimalSoundClass(
				R.drawable.forest_kangaroo, R.raw.kangaroo_anim, R.color.jColor);
		AnimalSoundClass abc13 = new AnimalSoundClass(R.drawable.forest_koala,
				R.raw.koala_anim, R.color.hColor);
		AnimalSoundClass abc14 = new AnimalSoundClass(R.drawable.forest_lion,
				R.raw.lion_anim, R.color.eColor);
		AnimalSoundClass abc15 = new AnimalSoundClass(R.drawable.forest_monkey,
				R.raw.monkey_anim, R.color.mColor);
		AnimalSoundClass abc16 = new AnimalSoundClass(R.drawable.forest_panda,
				R.raw.panda_anim, R.color.dColor);
		AnimalSoundClass abc17 = new AnimalSoundClass(R.drawable.forest_rhino,
				R.raw.rhino_anim, R.color.mColor);
		AnimalSoundClass abc18 = new AnimalSoundClass(R.drawable.forest_frog,
				R.raw.frog_anim, R.color.eColor);
		forestAnimals.add(abc);
		forestAnimals.add(abc1);
		forestAnimals.add(abc2);
		forestAnimals.add(abc3);
		forestAnimals.add(abc4);
		forestAnimals.add(abc5);
		forestAnimals.add(abc6);
		forestAnimals.add(abc7);
		forestAnimals.add(abc8);
		forestAnimals.add(abc9);
		forestAnimals.add(abc10);
		forestAnimals.add(abc11);
		forestAnimals.add(abc12);
		forestAnimals.add(abc13);
		forestAnimals.add(abc14);
		forestAnimals.add(abc15);
		forestAnimals.add(abc16);
		forestAnimals.add(abc17);
		forestAnimals.add(abc18);
	}

	/**
	 * Builds 8 insect entries, added in the order they are created.
	 */
	private void createAnimalSoundClassINSECTS() {
		AnimalSoundClass abc = new AnimalSoundClass(
				R.drawable.insect_mosquito, R.raw.mosquito_anim,
				R.color.hColor);
		AnimalSoundClass abc1 = new AnimalSoundClass(R.drawable.insect_spider,
				R.raw.spider_anim, R.color.aColor);
		AnimalSoundClass abc2 = new AnimalSoundClass(R.drawable.insect_cricket,
				R.raw.cricket_anim, R.color.mColor);
		AnimalSoundClass abc3 = new AnimalSoundClass(R.drawable.insect_ladybug,
				R.raw.ladybug_anim, R.color.jColor);
		AnimalSoundClass abc4 = new AnimalSoundClass(R.drawable.insect_bee,
				R.raw.bee_anim, R.color.eColor);
		AnimalSoundClass abc5 = new AnimalSoundClass(
				R.drawable.insect_grasshopper, R.raw.grasshopper_anim,
				R.color.bColor);
		AnimalSoundClass abc6 = new AnimalSoundClass(R.drawable.insect_fly,
				R.raw.fly_anim, R.color.iColor);
		AnimalSoundClass abc7 = new AnimalSoundClass(
				R.drawable.insect_butterfly, R.raw.butterfly_anim,
				R.color.gColor);
		insectAnimals.add(abc);
		insectAnimals.add(abc1);
		insectAnimals.add(abc2);
		insectAnimals.add(abc3);
		insectAnimals.add(abc4);
		insectAnimals.add(abc5);
		insectAnimals.add(abc6);
		insectAnimals.add(abc7);
	}
	/**
	 * Builds 9 pet entries. Dog, cat, goat and pig reuse farm drawables and the parrot reuses the
	 * bird drawable, each with the colour chosen here.
	 */
	private void createAnimalSoundClassPET() {
		AnimalSoundClass abc = new AnimalSoundClass(
				R.drawable.pet_buffalo, R.raw.buffalo_anim,
				R.color.gColor);
		AnimalSoundClass abc1 = new AnimalSoundClass(R.drawable.pet_mouse,
				R.raw.mouse_anim, R.color.dColor);
		AnimalSoundClass abc2 = new AnimalSoundClass(R.drawable.pet_rabbit,
				R.raw.rabbit_anim, R.color.eColor);
		AnimalSoundClass abc3 = new AnimalSoundClass(R.drawable.pet_hamster,
				R.raw.hamster_anim, R.color.cColor);
		AnimalSoundClass abc4 = new AnimalSoundClass(
				R.drawable.farm_dog, R.raw.dog_anim,
				R.color.dColor);
		AnimalSoundClass abc5 = new AnimalSoundClass(R.drawable.farm_cat,
				R.raw.cat_anim, R.color.aColor);
		AnimalSoundClass abc6 = new AnimalSoundClass(R.drawable.bird_parrot,
				R.raw.parrot_amin, R.color.bColor);
		AnimalSoundClass abc7 = new AnimalSoundClass(
				R.drawable.farm_goat, R.raw.goat_anim,
				R.color.bColor);
		AnimalSoundClass abc8 = new AnimalSoundClass(
				R.drawable.farm_pig, R.raw.pig_anim,
				R.color.dColor);
		petAnimals.add(abc);
		petAnimals.add(abc1);
		petAnimals.add(abc2);
		petAnimals.add(abc3);
		petAnimals.add(abc4);
		petAnimals.add(abc5);
		petAnimals.add(abc6);
		petAnimals.add(abc7);
		petAnimals.add(abc8);
	}
	/**
	 * Builds 6 reptile entries. The turtle borrows the sea drawable and sound, and the dinosaur
	 * borrows the forest ones.
	 */
	private void createAnimalSoundClassREPTILE() {
		AnimalSoundClass abc = new AnimalSoundClass(
				R.drawable.reptile_lizard, R.raw.lizard_anim,
				R.color.dColor);
		AnimalSoundClass abc1 = new AnimalSoundClass(R.drawable.reptile_iguana,
				R.raw.iguana_anim, R.color.iColor);
		AnimalSoundClass abc2 = new AnimalSoundClass(R.drawable.reptile_snake,
				R.raw.snake_anim, R.color.gColor);
		AnimalSoundClass abc3 = new AnimalSoundClass(
				R.drawable.reptile_crocodile, R.raw.crocodile_anim,
				R.color.bColor);
		AnimalSoundClass abc4 = new AnimalSoundClass(
				R.drawable.sea_turtle, R.raw.turtle_anim,
				R.color.gColor);
		AnimalSoundClass abc5 = new AnimalSoundClass(
				R.drawable.forest_dino, R.raw.dinosaur_anim,
				R.color.hColor);
		reptileAnimals.add(abc);
		reptileAnimals.add(abc1);
		reptileAnimals.add(abc2);
		reptileAnimals.add(abc3);
		reptileAnimals.add(abc4);
		reptileAnimals.add(abc5);
	}

	/**
	 * Builds 7 sea entries. Penguin and turtle appear here and in other categories, with turtle on
	 * aColor here but gColor in the reptile list.
	 */
	private void createAnimalSoundClassSEA() {
		AnimalSoundClass abc = new AnimalSoundClass(R.drawable.sea_whale,
				R.raw.whale_anim, R.color.bColor);
		AnimalSoundClass abc1 = new AnimalSoundClass(R.drawable.sea_walrus,
				R.raw.walrus_anim, R.color.cColor);
		AnimalSoundClass abc2 = new AnimalSoundClass(R.drawable.sea_shark,
				R.raw.shark_anim, R.color.eColor);
		AnimalSoundClass abc3 = new AnimalSoundClass(R.drawable.sea_dolphin,
				R.raw.dolphin_anim, R.color.eColor);
		AnimalSoundClass abc4 = new AnimalSoundClass(R.drawable.sea_penguin,
				R.raw.penguin_anim, R.color.dColor);
		AnimalSoundClass abc5 = new AnimalSoundClass(R.drawable.sea_turtle,
				R.raw.turtle_anim, R.color.aColor);

		AnimalSoundClass abc6 = new AnimalSoundClass(R.drawable.sea_seal,
				R.raw.seal_anim, R.color.cColor);
		seaAnimals.add(abc);
		seaAnimals.add(abc1);
		seaAnimals.add(abc2);
		seaAnimals.add(abc3);
		seaAnimals.add(abc4);
		seaAnimals.add(abc5);
		seaAnimals.add(abc6);
	}

	@Override
	public int getCount() {
        // Size of the selected category. For example, type 0 gives 12 tiles, type 4 gives 8, and
        // an unknown type gives 0.
        return animals.size();
	 }

	@Override
	public Object getItem(int position) {
        // Returns the AnimalSoundClass at that index as an Object. An index outside 0 to size
        // minus 1 makes ArrayList throw IndexOutOfBoundsException.
        return  animals.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every position reports id 0, so item ids cannot tell tiles apart.
		return 0;
	}

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
	{
        // Screen width in pixels minus 30, later split three ways for the tile side. For example,
        // 1080 gives 1050 and tiles of 350 by 350, and 1000 gives 970 and integer-divided tiles of
        // 323.
        int width = mContext.getResources().getDisplayMetrics().widthPixels - 30;
        final ImageView imageView;
        // Loaded on each getView call and captured by the listener below, so each tile keeps its
        // own Animation instance.
        final Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.clockwisefast);

		// convertView is not used. A new ImageView is created, and a bitmap decoded, every time
		// the view asks for a position.
		imageView = new ImageView(mContext);
		// The entry's colour resource fills the tile background and shows around the image
		// wherever CENTER_INSIDE leaves space.
		imageView.setBackgroundResource(animals.get(position).getBgColor());
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = false;                     //Disable Dithering mode
		options.inJustDecodeBounds = false;
		options.inPreferredConfig = Bitmap.Config.ARGB_8888; //Set the bitmap config to use.
		// The decoder returns a bitmap at half the width and half the height, a quarter of the
		// pixels. For example, an 800 by 600 drawable comes back as 400 by 300.
		options.inSampleSize = 2;
		options.inPurgeable = true;
		// Decodes the entry's drawable with the options above and puts the resulting bitmap on
		// this tile.
		imageView.setImageBitmap(	BitmapFactory.decodeResource(mContext.getResources(), animals.get(position).getImageResourceId(), options));
		// Keeps the aspect ratio and only shrinks images larger than the tile; smaller images are
		// centred at their decoded size.
		imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		// AbsListView.LayoutParams with equal sides make every tile a square one third of the
		// adjusted screen width, e.g. 350 by 350 on a 1080-pixel screen.
		imageView.setLayoutParams(new AbsListView.LayoutParams(width / 3, width / 3));

        // The anonymous listener captures the final position, imageView and animation, which is
        // why those are declared final.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View v) {
                // Starts the loaded clockwisefast animation on the tile that was clicked.
                imageView.startAnimation(animation);
				// StopMp runs before both playSound calls, so whatever it does to the shared
				// player happens ahead of the new sounds.
				mediaPlayer.StopMp();
				// The click sound and the animal sound are handed to the same player one right
				// after the other. Whether they overlap or the second replaces the first depends
				// on MyMediaPlayer.
				mediaPlayer.playSound(R.raw.click);

				// The entry is looked up again at click time through the captured position,
				// reading the sound id from the same list that supplied the image.
				mediaPlayer.playSound(animals.get(position).getSoundId());

			}
		});
        // The new tile, with its size, image, background and listener already set, goes back to
        // the AbsListView.
        return imageView;
    }
}
