/*
 * Builds the 3D scenery for one of five level IDs and draws it. The constructor takes a preloaded
 * model from the game's asset store and gives chosen materials, by index, a texture set to tile.
 * On outdoor levels it also turns on alpha blending for the backdrop material, then wraps the
 * model in an instance turned 270 degrees about the up axis. The render method sends that instance
 * to a ModelBatch, with the stored environment when one was given.
 */
package app.level;

import com.badlogic.gdx.math.Vector3;

import game.GameGlobals;

import com.badlogic.gdx.graphics.Texture;

import com.badlogic.gdx.graphics.g3d.Environment;

import com.badlogic.gdx.graphics.g3d.ModelBatch;

import com.badlogic.gdx.graphics.g3d.Model;

import com.badlogic.gdx.graphics.g3d.ModelInstance;

import com.badlogic.gdx.graphics.g3d.attributes.BlendingAttribute;

import com.badlogic.gdx.graphics.g3d.attributes.TextureAttribute;

/**
 * Loads a level model from .g3db
 */
public final class Level {
    // 3D Models
    private Model model;
    /**
     * Assigned only in the branches for IDs 1 to 5, so for any other ID it stays null.
     */
    private ModelInstance instance;

    // Environment
    private final Environment environment;

    // Load a level model based on levelID
    public Level(int levelID, Environment environment) {
        // May be null; render checks for that instead of the constructor.
        this.environment = environment;

        // Every branch follows the same steps, but material indices are positions in that level's
        // own material list and differ between files, e.g. the sky is material 2 in level 1 but 3
        // in level 2.
        if (levelID == 1) {
            // Looked up by file name, so the asset must be loaded before a Level is built; the
            // material edits below are made on the returned model itself, not on a copy made here.
            model = GameGlobals.game.getAssets().get("lvl1.g3db");

            Texture grass = GameGlobals.game.getAssets().get("grass.png");
            // Repeat wrapping on both axes makes UV coordinates outside 0..1 tile the image across
            // large surfaces instead of stretching its edge pixels.
            grass.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
            // set replaces any texture attribute of the same type already on material 0, so the
            // model file's own texture is overridden.
            model.materials.get(0).set(TextureAttribute.create(grass));

            Texture hut = GameGlobals.game.getAssets().get("hut.png");
            hut.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
            model.materials.get(1).set(TextureAttribute.create(hut));

            Texture sky = GameGlobals.game.getAssets().get("sky.png");
            sky.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
            model.materials.get(2).set(TextureAttribute.create(sky));

            Texture forest = GameGlobals.game.getAssets().get("forest.png");
            forest.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
            // Blending is added to this same material next, so its texture's transparent pixels
            // show the scene behind it.
            model.materials.get(3).set(TextureAttribute.create(forest));
            // 770, 771: source alpha, one minus source alpha
            model.materials.get(3).set(new BlendingAttribute(770, 771));

            // Built only after all material edits, because the instance takes its materials from
            // the model when it is constructed.
            instance = new ModelInstance(model);
            // Translation is set to the origin first; the rotation then turns the level about its
            // own origin, which sits at the world origin.
            instance.transform.setTranslation(Vector3.ZERO);
            // Every level gets the same 270 degree turn about Y, so world axes line up the same
            // way for all five maps.
            instance.transform.rotate(Vector3.UP, 270f);
        } else if (levelID == 2) {
            model = GameGlobals.game.getAssets().get("lvl2.g3db");

            Texture grass = GameGlobals.game.getAssets().get("grass.png");
            grass.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
            model.materials.get(0).set(TextureAttribute.create(grass));

            Texture villageHouse = GameGlobals.game.getAssets().get("village_house.png");
            villageHouse.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
            model.materials.get(1).set(TextureAttribute.create(villageHouse));
            // One texture serves three materials in this model: 1, 4 and 5.
            model.materials.get(4).set(TextureAttribute.create(villageHouse));
            model.materials.get(5).set(TextureAttribute.create(villageHouse));

            Texture sky = GameGlobals.game.getAssets().get("sky.png");
            sky.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
            model.materials.get(3).set(TextureAttribute.create(sky));

            Texture forest = GameGlobals.game.getAssets().get("forest.png");
            forest.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
            // In this model the forest backdrop is material 2, so blending goes on index 2 here
            // rather than 3.
            model.materials.get(2).set(TextureAttribute.create(forest));
            // 770, 771: source alpha, one minus source alpha
            model.materials.get(2).set(new BlendingAttribute(770, 771));

            instance = new ModelInstance(model);
            instance.transform.setTranslation(Vector3.ZERO);
            instance.transform.rotate(Vector3.UP, 270f);
        } else if (levelID == 3) {
            model = GameGlobals.game.getAssets().get("lvl3.g3db");

            Texture asphalt = GameGlobals.game.getAssets().get("asphalt.png");
            asphalt.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
            model.materials.get(0).set(TextureAttribute.create(asphalt));

            Texture sky2 = GameGlobals.game.getAssets().get("sky2.png");
            sky2.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
            model.materials.get(2).set(TextureAttribute.create(sky2));

            Texture house = GameGlobals.game.getAssets().get("house.png");
            house.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
            model.materials.get(1).set(TextureAttribute.create(house));
            // The house texture is also used for material 9, so this model needs at least ten
            // materials or the index lookup throws.
            model.materials.get(9).set(TextureAttribute.create(house));

            Texture city = GameGlobals.game.getAssets().get("city.png");
            city.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
            // The city backdrop takes the place of the forest from the first two levels and gets
            // the same blending.
            model.materials.get(3).set(TextureAttribute.create(city));
            // 770, 771: source alpha, one minus source alpha
            model.materials.get(3).set(new BlendingAttribute(770, 771));

            Texture fence = GameGlobals.game.getAssets().get("fence.png");
            fence.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
            model.materials.get(4).set(TextureAttribute.create(fence));

            Texture grass = GameGlobals.game.getAssets().get("grass.png");
            grass.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
            model.materials.get(6).set(TextureAttribute.create(grass));

            Texture sand = GameGlobals.game.getAssets().get("sand.png");
            sand.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
            model.materials.get(7).set(TextureAttribute.create(sand));

            Texture fenceDoor = GameGlobals.game.getAssets().get("fenceDoor.png");
            fenceDoor.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
            model.materials.get(5).set(TextureAttribute.create(fenceDoor));

            Texture bricks = GameGlobals.game.getAssets().get("bricks.png");
            bricks.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
            model.materials.get(8).set(TextureAttribute.create(bricks));

            instance = new ModelInstance(model);
            instance.transform.setTranslation(Vector3.ZERO);
            instance.transform.rotate(Vector3.UP, 270f);
        } else if (levelID == 4) {
            // Levels 4 and 5 set up materials 0 to 3 identically and differ only in the model file
            // loaded.
            model = GameGlobals.game.getAssets().get("lvl4.g3db");

            Texture floor = GameGlobals.game.getAssets().get("floor.png");
            floor.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
            model.materials.get(0).set(TextureAttribute.create(floor));

            Texture ceiling = GameGlobals.game.getAssets().get("ceiling.png");
            ceiling.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
            model.materials.get(1).set(TextureAttribute.create(ceiling));

            Texture wallpaper = GameGlobals.game.getAssets().get("wallpaper.png");
            wallpaper.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
            model.materials.get(2).set(TextureAttribute.create(wallpaper));

            Texture mansionDoor = GameGlobals.game.getAssets().get("mansionDoor.png");
            mansionDoor.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
            model.materials.get(3).set(TextureAttribute.create(mansionDoor));

            instance = new ModelInstance(model);
            instance.transform.setTranslation(Vector3.ZERO);
            instance.transform.rotate(Vector3.UP, 270f);
        } else if (levelID == 5) {
            model = GameGlobals.game.getAssets().get("lvl5.g3db");

            Texture floor = GameGlobals.game.getAssets().get("floor.png");
            floor.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
            model.materials.get(0).set(TextureAttribute.create(floor));

            Texture ceiling = GameGlobals.game.getAssets().get("ceiling.png");
            ceiling.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
            model.materials.get(1).set(TextureAttribute.create(ceiling));

            Texture wallpaper = GameGlobals.game.getAssets().get("wallpaper.png");
            wallpaper.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
            model.materials.get(2).set(TextureAttribute.create(wallpaper));

            Texture mansionDoor = GameGlobals.game.getAssets().get("mansionDoor.png");
            mansionDoor.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
            model.materials.get(3).set(TextureAttribute.create(mansionDoor));

            instance = new ModelInstance(model);
            instance.transform.setTranslation(Vector3.ZERO);
            instance.transform.rotate(Vector3.UP, 270f);
        }
    }

    // Nothing to dispose here
    public void dispose() {

    }

    // Render the model
    public void render(ModelBatch batch) {
        // Without an environment the batch draws the instance with no lights from an Environment,
        // using only its material attributes.
        if (this.environment == null)
            batch.render(instance);
        else
            batch.render(instance, this.environment);
    }
}
