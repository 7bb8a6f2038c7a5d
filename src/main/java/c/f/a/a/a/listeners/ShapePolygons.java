/*
 * Holds fixed outlines that split a 600×600 frame into three polygonal regions for each of 74
 * shape drawables, and looks up the set that belongs to a given drawable resource ID. The data
 * lives in the static polygons table, indexed as [shape][polygon][vertex][x or y], and polygonsFor
 * maps each R.drawable.shapebigthreeNN constant through a switch to entry NN minus one, returning
 * null for any other ID. Nothing is computed, copied or cached: the method hands out the table's
 * own inner arrays, so every caller shares them and a write into a returned array changes what
 * later lookups see.
 */
package c.f.a.a.a.listeners;

import android.app.Application;

import com.aldevel.PhotoOn.Birthday.Cake.R;

/**
 * All state here is static: the polygons table, with one entry per shape, three polygons per shape
 * and each polygon a list of [x, y] float pairs between 0 and 600, plus the lookup that reads it.
 * No instance, context or Application callback is needed to use either. Values are frame units, so
 * a target of another size needs them scaled; for a 1080-wide target the factor is 1080/600 = 1.8,
 * which moves the vertex (200, 265) to (360, 477).
 */
public class ShapePolygons extends Application {

    // [shapeIndex 0-based][polyIndex][vertexIndex][x, y] in 600×600 frame space
    public static final float[][][][] polygons = new float[][][][]{
        {
            // shape 1 (shapebigthree01)
            {{0f, 0f}, {200f, 0f}, {200f, 265f}, {0f, 265f}, {0f, 0f}},
            {{200f, 0f}, {600f, 0f}, {600f, 600f}, {200f, 600f}, {200f, 0f}},
            {{0f, 265f}, {200f, 265f}, {200f, 600f}, {0f, 600f}, {0f, 265f}},
        },
        {
            // shape 2 (shapebigthree02)
            {{0f, 0f}, {400f, 0f}, {400f, 600f}, {0f, 600f}, {0f, 0f}},
            {{400f, 0f}, {600f, 0f}, {600f, 355f}, {400f, 355f}, {400f, 0f}},
            {{400f, 355f}, {600f, 355f}, {600f, 600f}, {400f, 600f}, {400f, 355f}},
        },
        {
            // shape 3 (shapebigthree03)
            {{0f, 0f}, {200f, 0f}, {200f, 175f}, {0f, 175f}, {0f, 0f}},
            {{200f, 0f}, {600f, 0f}, {600f, 600f}, {200f, 600f}, {200f, 0f}},
            {{0f, 175f}, {200f, 175f}, {200f, 600f}, {0f, 600f}, {0f, 175f}},
        },
        {
            // shape 4 (shapebigthree04)
            {{0f, 0f}, {600f, 0f}, {600f, 355f}, {0f, 355f}, {0f, 0f}},
            {{0f, 355f}, {400f, 355f}, {400f, 600f}, {0f, 600f}, {0f, 355f}},
            {{400f, 355f}, {600f, 355f}, {600f, 600f}, {400f, 600f}, {400f, 355f}},
        },
        {
            // shape 5 (shapebigthree05)
            {{0f, 0f}, {234f, 0f}, {297f, 355f}, {171f, 380f}, {0f, 402f}, {0f, 0f}},
            {{234f, 0f}, {303f, 364f}, {435f, 382f}, {600f, 401f}, {600f, 0f}, {234f, 0f}},
            {{0f, 400f}, {207f, 375f}, {433f, 381f}, {600f, 400f}, {600f, 600f}, {0f, 600f}, {0f, 400f}},
        },
        {
            // shape 6 (shapebigthree06)
            {{0f, 0f}, {600f, 0f}, {0f, 600f}, {0f, 0f}},
            {{600f, 0f}, {297f, 300f}, {600f, 600f}, {600f, 0f}},
            {{297f, 300f}, {600f, 600f}, {0f, 600f}, {297f, 300f}},
        },
        {
            // shape 7 (shapebigthree07)
            {{0f, 0f}, {199f, 0f}, {233f, 297f}, {199f, 600f}, {0f, 600f}, {0f, 0f}},
            {{199f, 0f}, {233f, 297f}, {199f, 600f}, {401f, 600f}, {436f, 295f}, {399f, 0f}, {199f, 0f}},
            {{300f, 213f}, {401f, 600f}, {436f, 295f}, {399f, 0f}, {600f, 0f}, {600f, 600f}, {401f, 600f}},
        },
        {
            // shape 8 (shapebigthree08)
            {{0f, 0f}, {399f, 0f}, {364f, 301f}, {0f, 368f}, {0f, 0f}},
            {{300f, 425f}, {0f, 366f}, {364f, 301f}, {402f, 600f}, {0f, 600f}, {0f, 366f}},
            {{399f, 0f}, {365f, 304f}, {402f, 600f}, {600f, 600f}, {600f, 0f}, {399f, 0f}},
        },
        {
            // shape 9 (shapebigthree09)
            {{0f, 0f}, {202f, 0f}, {148f, 600f}, {0f, 600f}, {0f, 0f}},
            {{202f, 0f}, {148f, 600f}, {431f, 600f}, {371f, 0f}, {202f, 0f}},
            {{371f, 0f}, {431f, 600f}, {600f, 600f}, {600f, 0f}, {371f, 0f}},
        },
        {
            // shape 10 (shapebigthree10)
            {{0f, 0f}, {284f, 0f}, {280f, 583f}, {0f, 600f}, {0f, 0f}},
            {{285f, 0f}, {283f, 293f}, {600f, 292f}, {600f, 0f}, {285f, 0f}},
            {{283f, 293f}, {600f, 292f}, {600f, 600f}, {275f, 600f}, {283f, 361f}, {283f, 293f}},
        },
        {
            // shape 11 (shapebigthree11)
            {{0f, 0f}, {600f, 0f}, {600f, 201f}, {312f, 234f}, {0f, 200f}, {0f, 0f}},
            {{0f, 199f}, {296f, 235f}, {600f, 198f}, {600f, 400f}, {300f, 435f}, {0f, 398f}, {0f, 199f}},
            {{0f, 398f}, {303f, 437f}, {600f, 399f}, {600f, 600f}, {0f, 600f}, {0f, 398f}},
        },
        {
            // shape 12 (shapebigthree12)
            {{0f, 0f}, {234f, 0f}, {302f, 366f}, {0f, 403f}, {0f, 0f}},
            {{232f, 0f}, {301f, 366f}, {600f, 400f}, {600f, 0f}, {232f, 0f}},
            {{600f, 600f}, {0f, 600f}, {0f, 402f}, {305f, 363f}, {600f, 400f}, {600f, 600f}},
        },
        {
            // shape 13 (shapebigthree13)
            {{0f, 0f}, {600f, 0f}, {600f, 204f}, {0f, 147f}, {0f, 0f}},
            {{0f, 147f}, {600f, 204f}, {600f, 374f}, {0f, 431f}, {0f, 147f}},
            {{0f, 431f}, {600f, 374f}, {600f, 600f}, {0f, 600f}, {0f, 431f}},
        },
        {
            // shape 14 (shapebigthree14)
            {{0f, 0f}, {600f, 0f}, {0f, 600f}, {0f, 0f}},
            {{600f, 0f}, {302f, 300f}, {600f, 600f}, {600f, 0f}},
            {{301f, 301f}, {600f, 600f}, {0f, 600f}, {301f, 301f}},
        },
        {
            // shape 15 (shapebigthree15)
            {{0f, 0f}, {380f, 6f}, {343f, 160f}, {262f, 301f}, {0f, 298f}, {0f, 0f}},
            {{264f, 299f}, {417f, 33f}, {600f, 262f}, {535f, 547f}, {345f, 440f}, {264f, 299f}},
            {{0f, 299f}, {264f, 300f}, {437f, 600f}, {0f, 600f}, {0f, 299f}},
        },
        {
            // shape 16 (shapebigthree16)
            {{0f, 0f}, {309f, 0f}, {309f, 186f}, {270f, 147f}, {205f, 139f}, {161f, 193f}, {156f, 276f}, {194f, 355f}, {263f, 429f}, {309f, 450f}, {309f, 600f}, {0f, 600f}, {0f, 0f}},
            {{309f, 186f}, {270f, 147f}, {205f, 139f}, {161f, 193f}, {156f, 276f}, {194f, 355f}, {263f, 429f}, {309f, 450f}, {362f, 425f}, {434f, 340f}, {465f, 258f}, {443f, 164f}, {376f, 134f}, {327f, 160f}, {309f, 186f}},
            {{309f, 450f}, {362f, 425f}, {434f, 340f}, {465f, 258f}, {443f, 164f}, {376f, 134f}, {327f, 160f}, {309f, 186f}, {309f, 0f}, {600f, 0f}, {600f, 600f}, {309f, 600f}, {309f, 450f}},
        },
        {
            // shape 17 (shapebigthree17)
            {{0f, 0f}, {309f, 0f}, {309f, 231f}, {270f, 197f}, {247f, 218f}, {151f, 552f}, {184f, 567f}, {308f, 536f}, {308f, 600f}, {0f, 600f}, {0f, 0f}},
            {{309f, 231f}, {270f, 197f}, {247f, 218f}, {151f, 552f}, {184f, 567f}, {308f, 536f}, {523f, 481f}, {515f, 441f}, {309f, 231f}},
            {{309f, 0f}, {308f, 228f}, {528f, 462f}, {501f, 490f}, {308f, 534f}, {308f, 600f}, {600f, 600f}, {600f, 0f}, {309f, 0f}},
        },
        {
            // shape 18 (shapebigthree18)
            {{301f, 343f}, {474f, 233f}, {473f, 31f}, {94f, 7f}, {167f, 265f}, {300f, 343f}},
            {{287f, 594f}, {297f, 346f}, {116f, 255f}, {12f, 251f}, {7f, 588f}, {286f, 593f}},
            {{590f, 587f}, {589f, 289f}, {435f, 270f}, {311f, 355f}, {307f, 579f}, {590f, 586f}},
        },
        {
            // shape 19 (shapebigthree19)
            {{140f, 423f}, {340f, 258f}, {169f, 48f}, {7f, 177f}, {139f, 421f}},
            {{385f, 597f}, {550f, 451f}, {351f, 266f}, {153f, 446f}, {385f, 594f}},
            {{447f, 361f}, {595f, 110f}, {503f, 12f}, {257f, 131f}, {445f, 360f}},
        },
        {
            // shape 20 (shapebigthree20)
            {{302f, 577f}, {292f, 253f}, {26f, 54f}, {8f, 577f}, {303f, 578f}},
            {{302f, 254f}, {534f, 34f}, {95f, 8f}, {158f, 141f}, {302f, 254f}},
            {{581f, 592f}, {588f, 132f}, {406f, 160f}, {304f, 249f}, {301f, 562f}, {583f, 594f}},
        },
        {
            // shape 21 (shapebigthree21)
            {{295f, 560f}, {294f, 328f}, {14f, 167f}, {15f, 554f}, {294f, 560f}},
            {{591f, 581f}, {588f, 211f}, {296f, 328f}, {302f, 576f}, {591f, 581f}},
            {{290f, 340f}, {570f, 52f}, {54f, 53f}, {290f, 340f}},
        },
        {
            // shape 22 (shapebigthree22)
            {{371f, 582f}, {350f, 483f}, {246f, 480f}, {207f, 447f}, {184f, 397f}, {127f, 380f}, {16f, 417f}, {17f, 577f}, {371f, 581f}},
            {{463f, 482f}, {462f, 267f}, {416f, 212f}, {320f, 178f}, {159f, 351f}, {184f, 406f}, {208f, 449f}, {247f, 477f}, {464f, 481f}},
            {{541f, 366f}, {570f, 29f}, {340f, 27f}, {363f, 189f}, {436f, 224f}, {463f, 277f}, {465f, 361f}, {541f, 365f}},
        },
        {
            // shape 23 (shapebigthree23)
            {{309f, 98f}, {35f, 13f}, {78f, 283f}, {310f, 98f}},
            {{475f, 309f}, {302f, 103f}, {87f, 287f}, {233f, 502f}, {475f, 309f}},
            {{564f, 594f}, {480f, 310f}, {232f, 499f}, {561f, 592f}},
        },
        {
            // shape 24 (shapebigthree24)
            {{345f, 577f}, {159f, 173f}, {7f, 505f}, {28f, 572f}, {342f, 577f}},
            {{391f, 280f}, {425f, 30f}, {208f, 44f}, {203f, 271f}, {391f, 280f}},
            {{244f, 594f}, {466f, 101f}, {594f, 487f}, {433f, 582f}, {244f, 594f}},
        },
        {
            // shape 25 (shapebigthree25)
            {{9f, 578f}, {298f, 291f}, {297f, 15f}, {13f, 46f}, {8f, 576f}},
            {{590f, 295f}, {583f, 13f}, {300f, 15f}, {300f, 299f}, {590f, 295f}},
            {{562f, 587f}, {579f, 302f}, {294f, 300f}, {99f, 488f}, {70f, 568f}, {112f, 587f}, {562f, 587f}},
        },
        {
            // shape 26 (shapebigthree26)
            {{151f, 548f}, {206f, 435f}, {89f, 258f}, {7f, 270f}, {4f, 561f}, {152f, 547f}},
            {{550f, 591f}, {576f, 309f}, {205f, 435f}, {151f, 566f}, {154f, 588f}, {550f, 590f}},
            {{221f, 434f}, {389f, 345f}, {336f, 9f}, {79f, 17f}, {129f, 321f}, {220f, 432f}},
        },
        {
            // shape 27 (shapebigthree27)
            {{300f, 300f}, {300f, 0f}, {0f, 0f}, {0f, 300f}, {300f, 300f}},
            {{0f, 300f}, {300f, 300f}, {300f, 600f}, {0f, 600f}, {0f, 300f}},
            {{300f, 0f}, {600f, 0f}, {600f, 600f}, {300f, 600f}, {300f, 0f}},
        },
        {
            // shape 28 (shapebigthree28)
            {{203f, 434f}, {203f, 10f}, {0f, 10f}, {0f, 436f}, {203f, 434f}},
            {{203f, 500f}, {203f, 77f}, {395f, 86f}, {395f, 503f}, {203f, 500f}},
            {{396f, 600f}, {396f, 162f}, {600f, 162f}, {600f, 600f}, {396f, 600f}},
        },
        {
            // shape 29 (shapebigthree29)
            {{600f, 202f}, {600f, 0f}, {151f, 0f}, {151f, 202f}, {600f, 202f}},
            {{6f, 197f}, {568f, 204f}, {570f, 399f}, {13f, 392f}, {6f, 197f}},
            {{0f, 395f}, {435f, 395f}, {435f, 600f}, {0f, 600f}, {0f, 395f}},
        },
        {
            // shape 30 (shapebigthree30)
            {{444f, 202f}, {444f, 0f}, {0f, 0f}, {0f, 202f}, {444f, 202f}},
            {{167f, 202f}, {600f, 202f}, {600f, 399f}, {162f, 399f}, {167f, 202f}},
            {{0f, 399f}, {441f, 399f}, {441f, 600f}, {0f, 600f}, {0f, 399f}},
        },
        {
            // shape 31 (shapebigthree31)
            {{0f, 0f}, {200f, 0f}, {200f, 600f}, {0f, 600f}, {0f, 0f}},
            {{200f, 0f}, {400f, 0f}, {400f, 600f}, {200f, 600f}, {200f, 0f}},
            {{400f, 0f}, {600f, 0f}, {600f, 600f}, {400f, 600f}, {400f, 0f}},
        },
        {
            // shape 32 (shapebigthree32)
            {{0f, 0f}, {600f, 0f}, {600f, 177f}, {0f, 177f}, {0f, 0f}},
            {{0f, 177f}, {600f, 177f}, {600f, 355f}, {0f, 355f}, {0f, 177f}},
            {{0f, 355f}, {600f, 355f}, {600f, 600f}, {0f, 600f}, {0f, 355f}},
        },
        {
            // shape 33 (shapebigthree33)
            {{0f, 0f}, {200f, 0f}, {200f, 600f}, {0f, 600f}, {0f, 0f}},
            {{200f, 0f}, {400f, 0f}, {400f, 600f}, {200f, 600f}, {200f, 0f}},
            {{400f, 0f}, {600f, 0f}, {600f, 600f}, {400f, 600f}, {400f, 0f}},
        },
        {
            // shape 34 (shapebigthree34)
            {{0f, 0f}, {200f, 0f}, {200f, 600f}, {0f, 600f}, {0f, 0f}},
            {{200f, 0f}, {400f, 0f}, {400f, 600f}, {200f, 600f}, {200f, 0f}},
            {{400f, 0f}, {600f, 0f}, {600f, 600f}, {400f, 600f}, {400f, 0f}},
        },
        {
            // shape 35 (shapebigthree35)
            {{0f, 0f}, {300f, 0f}, {300f, 265f}, {0f, 265f}, {0f, 0f}},
            {{300f, 0f}, {600f, 0f}, {600f, 600f}, {300f, 600f}, {300f, 0f}},
            {{0f, 265f}, {300f, 265f}, {300f, 600f}, {0f, 600f}, {0f, 265f}},
        },
        {
            // shape 36 (shapebigthree36)
            {{0f, 0f}, {300f, 0f}, {300f, 600f}, {0f, 600f}, {0f, 0f}},
            {{300f, 0f}, {600f, 0f}, {600f, 265f}, {300f, 265f}, {300f, 0f}},
            {{300f, 265f}, {600f, 265f}, {600f, 600f}, {300f, 600f}, {300f, 265f}},
        },
        {
            // shape 37 (shapebigthree37)
            {{0f, 0f}, {600f, 0f}, {600f, 265f}, {0f, 265f}, {0f, 0f}},
            {{0f, 265f}, {300f, 265f}, {300f, 600f}, {0f, 600f}, {0f, 265f}},
            {{300f, 265f}, {600f, 265f}, {600f, 600f}, {300f, 600f}, {300f, 265f}},
        },
        {
            // shape 38 (shapebigthree38)
            {{0f, 0f}, {300f, 0f}, {300f, 265f}, {0f, 265f}, {0f, 0f}},
            {{300f, 0f}, {600f, 0f}, {600f, 265f}, {300f, 265f}, {300f, 0f}},
            {{0f, 265f}, {600f, 265f}, {600f, 600f}, {0f, 600f}, {0f, 265f}},
        },
        {
            // shape 39 (shapebigthree39)
            {{0f, 0f}, {400f, 0f}, {400f, 600f}, {0f, 600f}, {0f, 0f}},
            {{400f, 0f}, {600f, 0f}, {600f, 265f}, {400f, 265f}, {400f, 0f}},
            {{400f, 265f}, {600f, 265f}, {600f, 600f}, {400f, 600f}, {400f, 265f}},
        },
        {
            // shape 40 (shapebigthree40)
            {{0f, 0f}, {300f, 0f}, {300f, 600f}, {0f, 600f}, {0f, 0f}},
            {{300f, 0f}, {600f, 0f}, {600f, 355f}, {300f, 355f}, {300f, 0f}},
            {{300f, 355f}, {600f, 355f}, {600f, 600f}, {300f, 600f}, {300f, 355f}},
        },
        {
            // shape 41 (shapebigthree41)
            {{0f, 0f}, {300f, 0f}, {300f, 127f}, {222f, 144f}, {158f, 196f}, {130f, 265f}, {128f, 336f}, {155f, 389f}, {194f, 438f}, {265f, 470f}, {299f, 472f}, {299f, 600f}, {0f, 600f}, {0f, 0f}},
            {{300f, 127f}, {222f, 144f}, {158f, 196f}, {130f, 265f}, {128f, 336f}, {155f, 389f}, {194f, 438f}, {265f, 470f}, {299f, 472f}, {386f, 450f}, {453f, 381f}, {373f, 281f}, {439f, 194f}, {371f, 139f}, {298f, 127f}},
            {{299f, 472f}, {386f, 450f}, {453f, 381f}, {373f, 281f}, {439f, 194f}, {371f, 139f}, {298f, 127f}, {300f, 0f}, {600f, 0f}, {600f, 600f}, {300f, 600f}, {299f, 472f}},
        },
        {
            // shape 42 (shapebigthree42)
            {{0f, 0f}, {275f, 0f}, {304f, 352f}, {0f, 445f}, {0f, 0f}},
            {{275f, 0f}, {304f, 352f}, {600f, 388f}, {600f, 0f}, {275f, 0f}},
            {{0f, 600f}, {0f, 441f}, {310f, 355f}, {600f, 384f}, {600f, 600f}, {0f, 600f}},
        },
        {
            // shape 43 (shapebigthree43)
            {{0f, 0f}, {275f, 0f}, {304f, 352f}, {0f, 445f}, {0f, 0f}},
            {{275f, 0f}, {304f, 352f}, {600f, 388f}, {600f, 0f}, {275f, 0f}},
            {{0f, 600f}, {0f, 441f}, {310f, 355f}, {600f, 384f}, {600f, 600f}, {0f, 600f}},
        },
        {
            // shape 44 (shapebigthree44)
            {{0f, 0f}, {311f, 0f}, {311f, 134f}, {287f, 144f}, {158f, 277f}, {169f, 308f}, {310f, 443f}, {309f, 600f}, {0f, 600f}, {0f, 0f}},
            {{311f, 134f}, {287f, 144f}, {158f, 277f}, {169f, 308f}, {310f, 443f}, {326f, 428f}, {457f, 300f}, {458f, 271f}, {321f, 136f}, {311f, 134f}},
            {{326f, 428f}, {457f, 300f}, {458f, 271f}, {321f, 136f}, {311f, 134f}, {310f, 0f}, {600f, 0f}, {600f, 600f}, {308f, 600f}, {311f, 433f}, {326f, 428f}},
        },
        {
            // shape 45 (shapebigthree45)
            {{0f, 0f}, {303f, 0f}, {301f, 288f}, {251f, 249f}, {197f, 248f}, {149f, 307f}, {152f, 400f}, {183f, 475f}, {0f, 424f}, {0f, 0f}},
            {{301f, 288f}, {251f, 249f}, {197f, 248f}, {149f, 307f}, {152f, 400f}, {183f, 475f}, {321f, 600f}, {458f, 513f}, {460f, 420f}, {474f, 352f}, {458f, 278f}, {407f, 226f}, {342f, 232f}, {301f, 287f}},
            {{460f, 420f}, {474f, 352f}, {458f, 278f}, {407f, 226f}, {342f, 232f}, {301f, 287f}, {303f, 0f}, {600f, 0f}, {600f, 478f}, {460f, 420f}},
        },
        {
            // shape 46 (shapebigthree46)
            {{0f, 0f}, {346f, 0f}, {308f, 255f}, {284f, 261f}, {221f, 236f}, {206f, 254f}, {198f, 284f}, {161f, 293f}, {143f, 337f}, {104f, 353f}, {102f, 370f}, {127f, 397f}, {125f, 444f}, {151f, 479f}, {142f, 513f}, {157f, 529f}, {198f, 520f}, {231f, 545f}, {264f, 542f}, {251f, 600f}, {0f, 600f}, {0f, 0f}},
            {{308f, 255f}, {284f, 261f}, {221f, 236f}, {206f, 254f}, {198f, 284f}, {161f, 293f}, {143f, 337f}, {104f, 353f}, {102f, 370f}, {127f, 397f}, {125f, 444f}, {151f, 479f}, {142f, 513f}, {157f, 529f}, {198f, 520f}, {231f, 545f}, {264f, 542f}, {289f, 551f}, {309f, 568f}, {325f, 558f}, {336f, 519f}, {370f, 510f}, {393f, 463f}, {443f, 449f}, {428f, 443f}, {405f, 393f}, {410f, 353f}, {383f, 319f}, {394f, 282f}, {367f, 273f}, {335f, 281f}, {308f, 255f}},
            {{289f, 551f}, {309f, 568f}, {325f, 558f}, {336f, 519f}, {370f, 510f}, {393f, 463f}, {443f, 449f}, {428f, 443f}, {405f, 393f}, {410f, 353f}, {383f, 319f}, {394f, 282f}, {367f, 273f}, {335f, 281f}, {308f, 255f}, {352f, 0f}, {600f, 0f}, {600f, 600f}, {250f, 600f}, {263f, 541f}, {289f, 551f}},
        },
        {
            // shape 47 (shapebigthree47)
            {{0f, 0f}, {352f, 0f}, {322f, 164f}, {244f, 169f}, {196f, 212f}, {158f, 249f}, {141f, 313f}, {134f, 371f}, {185f, 434f}, {277f, 465f}, {254f, 600f}, {0f, 600f}, {0f, 0f}},
            {{322f, 164f}, {244f, 169f}, {196f, 212f}, {158f, 249f}, {141f, 313f}, {134f, 371f}, {185f, 434f}, {277f, 465f}, {384f, 464f}, {443f, 403f}, {433f, 259f}, {373f, 181f}, {322f, 164f}},
            {{277f, 465f}, {384f, 464f}, {443f, 403f}, {433f, 259f}, {373f, 181f}, {322f, 164f}, {352f, 0f}, {600f, 0f}, {600f, 600f}, {252f, 600f}, {277f, 465f}},
        },
        {
            // shape 48 (shapebigthree48)
            {{0f, 0f}, {271f, 0f}, {280f, 40f}, {336f, 93f}, {308f, 153f}, {267f, 184f}, {276f, 231f}, {218f, 215f}, {166f, 261f}, {161f, 348f}, {206f, 426f}, {292f, 495f}, {329f, 508f}, {255f, 600f}, {0f, 600f}, {0f, 0f}},
            {{276f, 231f}, {218f, 215f}, {166f, 261f}, {161f, 348f}, {206f, 426f}, {292f, 495f}, {329f, 508f}, {398f, 453f}, {448f, 359f}, {449f, 266f}, {394f, 200f}, {335f, 210f}, {301f, 254f}, {276f, 231f}},
            {{329f, 508f}, {398f, 453f}, {448f, 359f}, {449f, 266f}, {394f, 200f}, {335f, 210f}, {301f, 254f}, {276f, 231f}, {267f, 184f}, {334f, 117f}, {319f, 61f}, {266f, 21f}, {280f, 0f}, {600f, 0f}, {600f, 600f}, {253f, 600f}, {329f, 507f}},
        },
        {
            // shape 49 (shapebigthree49)
            {{0f, 0f}, {600f, 0f}, {487f, 280f}, {292f, 423f}, {1f, 178f}, {0f, 0f}},
            {{11f, 205f}, {327f, 445f}, {191f, 587f}, {0f, 526f}, {11f, 205f}},
            {{593f, 178f}, {292f, 430f}, {384f, 600f}, {600f, 600f}, {593f, 178f}},
        },
        {
            // shape 50 (shapebigthree50)
            {{0f, 0f}, {169f, 0f}, {155f, 169f}, {0f, 164f}, {0f, 0f}},
            {{191f, 444f}, {472f, 182f}, {302f, 16f}, {28f, 279f}, {191f, 444f}},
            {{600f, 600f}, {125f, 524f}, {600f, 54f}, {600f, 600f}},
        },
        {
            // shape 51 (shapebigthree51)
            {{211f, 587f}, {218f, 64f}, {7f, 52f}, {5f, 582f}, {211f, 589f}},
            {{379f, 585f}, {383f, 58f}, {217f, 58f}, {209f, 586f}, {380f, 589f}},
            {{593f, 587f}, {592f, 84f}, {392f, 77f}, {392f, 580f}, {592f, 587f}},
        },
        {
            // shape 52 (shapebigthree52)
            {{260f, 260f}, {260f, 53f}, {38f, 58f}, {42f, 264f}, {262f, 259f}},
            {{566f, 261f}, {562f, 58f}, {352f, 56f}, {360f, 266f}, {566f, 261f}},
            {{579f, 539f}, {587f, 308f}, {13f, 305f}, {16f, 543f}, {580f, 538f}},
        },
        {
            // shape 53 (shapebigthree53)
            {{438f, 196f}, {441f, 17f}, {157f, 14f}, {144f, 167f}, {224f, 191f}, {438f, 195f}},
            {{393f, 363f}, {487f, 320f}, {483f, 198f}, {240f, 202f}, {167f, 169f}, {103f, 169f}, {100f, 359f}, {224f, 361f}, {393f, 363f}},
            {{506f, 583f}, {503f, 362f}, {71f, 368f}, {79f, 583f}, {508f, 584f}},
        },
        {
            // shape 54 (shapebigthree54)
            {{200f, 358f}, {204f, 207f}, {358f, 203f}, {357f, 16f}, {13f, 14f}, {11f, 357f}, {202f, 357f}},
            {{403f, 398f}, {401f, 201f}, {200f, 209f}, {199f, 403f}, {402f, 399f}},
            {{589f, 584f}, {592f, 251f}, {400f, 251f}, {394f, 398f}, {251f, 403f}, {247f, 584f}, {589f, 584f}},
        },
        {
            // shape 55 (shapebigthree55)
            {{297f, 541f}, {294f, 492f}, {169f, 489f}, {151f, 483f}, {146f, 310f}, {6f, 319f}, {11f, 595f}, {298f, 543f}},
            {{425f, 487f}, {439f, 472f}, {439f, 205f}, {151f, 205f}, {154f, 479f}, {181f, 489f}, {423f, 488f}},
            {{593f, 593f}, {593f, 314f}, {443f, 305f}, {441f, 466f}, {433f, 482f}, {404f, 489f}, {299f, 494f}, {302f, 590f}, {593f, 593f}},
        },
        {
            // shape 56 (shapebigthree56)
            {{216f, 223f}, {218f, 14f}, {11f, 15f}, {12f, 224f}, {216f, 223f}},
            {{399f, 401f}, {405f, 18f}, {222f, 18f}, {221f, 214f}, {12f, 226f}, {14f, 425f}, {401f, 401f}},
            {{584f, 591f}, {590f, 191f}, {410f, 189f}, {401f, 405f}, {174f, 410f}, {178f, 586f}, {584f, 589f}},
        },
        {
            // shape 57 (shapebigthree57)
            {{399f, 175f}, {397f, 15f}, {200f, 22f}, {201f, 175f}, {400f, 176f}},
            {{589f, 378f}, {583f, 210f}, {17f, 218f}, {15f, 385f}, {589f, 380f}},
            {{390f, 583f}, {384f, 415f}, {214f, 413f}, {215f, 582f}, {388f, 584f}},
        },
        {
            // shape 58 (shapebigthree58)
            {{581f, 217f}, {576f, 13f}, {20f, 21f}, {22f, 221f}, {580f, 217f}},
            {{572f, 419f}, {572f, 224f}, {28f, 221f}, {19f, 413f}, {570f, 419f}},
            {{563f, 585f}, {563f, 422f}, {50f, 417f}, {49f, 586f}, {562f, 585f}},
        },
        {
            // shape 59 (shapebigthree59)
            {{203f, 358f}, {302f, 229f}, {296f, 13f}, {38f, 21f}, {53f, 361f}, {203f, 358f}},
            {{447f, 587f}, {282f, 254f}, {73f, 584f}, {447f, 587f}},
            {{395f, 445f}, {558f, 416f}, {427f, 66f}, {302f, 298f}, {395f, 445f}},
        },
        {
            // shape 60 (shapebigthree60)
            {{177f, 299f}, {369f, 596f}, {5f, 588f}, {177f, 299f}},
            {{586f, 582f}, {585f, 322f}, {340f, 326f}, {341f, 584f}, {587f, 581f}},
            {{321f, 515f}, {350f, 322f}, {462f, 322f}, {463f, 178f}, {177f, 168f}, {169f, 308f}, {321f, 517f}},
        },
        {
            // shape 61 (shapebigthree61)
            {{204f, 600f}, {204f, 170f}, {0f, 170f}, {0f, 600f}, {204f, 600f}},
            {{203f, 431f}, {203f, 0f}, {397f, 0f}, {397f, 444f}, {203f, 431f}},
            {{399f, 164f}, {600f, 164f}, {600f, 600f}, {399f, 600f}, {399f, 164f}},
        },
        {
            // shape 62 (shapebigthree62)
            {{279f, 600f}, {279f, 0f}, {0f, 0f}, {0f, 600f}, {279f, 600f}},
            {{279f, 336f}, {279f, 75f}, {508f, 70f}, {520f, 328f}, {279f, 336f}},
            {{352f, 336f}, {600f, 336f}, {600f, 600f}, {341f, 600f}, {352f, 336f}},
        },
        {
            // shape 63 (shapebigthree63)
            {{324f, 250f}, {324f, 0f}, {0f, 0f}, {0f, 250f}, {324f, 250f}},
            {{322f, 247f}, {322f, 600f}, {105f, 600f}, {106f, 252f}, {322f, 247f}},
            {{327f, 600f}, {327f, 0f}, {600f, 0f}, {600f, 600f}, {327f, 600f}},
        },
        {
            // shape 64 (shapebigthree64)
            {{203f, 397f}, {203f, 0f}, {0f, 0f}, {0f, 397f}, {203f, 397f}},
            {{203f, 600f}, {203f, 0f}, {389f, 0f}, {389f, 600f}, {203f, 600f}},
            {{396f, 196f}, {600f, 196f}, {600f, 600f}, {398f, 600f}, {398f, 600f}, {396f, 196f}},
        },
        {
            // shape 65 (shapebigthree65)
            {{280f, 274f}, {280f, 0f}, {0f, 0f}, {0f, 274f}, {280f, 274f}},
            {{301f, 268f}, {301f, 0f}, {600f, 0f}, {600f, 271f}, {301f, 268f}},
            {{505f, 268f}, {505f, 565f}, {82f, 565f}, {96f, 276f}, {505f, 268f}},
        },
        {
            // shape 66 (shapebigthree66)
            {{600f, 243f}, {600f, 0f}, {0f, 0f}, {0f, 243f}, {600f, 243f}},
            {{327f, 600f}, {327f, 385f}, {0f, 385f}, {0f, 600f}, {327f, 600f}},
            {{324f, 600f}, {324f, 244f}, {600f, 244f}, {600f, 600f}, {324f, 600f}},
        },
        {
            // shape 67 (shapebigthree67)
            {{99f, 276f}, {99f, 0f}, {600f, 0f}, {600f, 271f}, {99f, 276f}},
            {{258f, 277f}, {258f, 508f}, {0f, 508f}, {0f, 277f}, {258f, 277f}},
            {{259f, 285f}, {600f, 285f}, {600f, 600f}, {258f, 600f}, {259f, 285f}},
        },
        {
            // shape 68 (shapebigthree68)
            {{322f, 271f}, {322f, 0f}, {109f, 0f}, {120f, 273f}, {322f, 271f}},
            {{0f, 274f}, {328f, 274f}, {328f, 600f}, {0f, 600f}, {0f, 274f}},
            {{328f, 276f}, {600f, 276f}, {600f, 480f}, {325f, 480f}, {328f, 276f}},
        },
        {
            // shape 69 (shapebigthree69)
            {{300f, 286f}, {577f, 157f}, {309f, 0f}, {16f, 163f}, {97f, 201f}, {300f, 286f}},
            {{298f, 288f}, {298f, 600f}, {0f, 600f}, {6f, 169f}, {78f, 192f}, {298f, 288f}},
            {{300f, 291f}, {300f, 600f}, {600f, 600f}, {594f, 159f}, {513f, 192f}, {300f, 291f}},
        },
        {
            // shape 70 (shapebigthree70)
            {{225f, 580f}, {274f, 39f}, {66f, 21f}, {19f, 562f}, {225f, 580f}},
            {{269f, 371f}, {271f, 188f}, {576f, 189f}, {574f, 371f}, {269f, 371f}},
            {{267f, 389f}, {584f, 390f}, {584f, 575f}, {269f, 573f}, {267f, 389f}},
        },
        {
            // shape 71 (shapebigthree71)
            {{442f, 291f}, {442f, 0f}, {174f, 0f}, {136f, 303f}, {442f, 291f}},
            {{0f, 300f}, {298f, 312f}, {274f, 600f}, {0f, 600f}, {0f, 300f}},
            {{307f, 310f}, {591f, 291f}, {600f, 600f}, {298f, 600f}, {307f, 310f}},
        },
        {
            // shape 72 (shapebigthree72)
            {{358f, 439f}, {358f, 6f}, {5f, 5f}, {5f, 439f}, {358f, 439f}},
            {{590f, 461f}, {588f, 155f}, {380f, 156f}, {380f, 460f}, {589f, 460f}},
            {{402f, 590f}, {404f, 444f}, {247f, 442f}, {248f, 587f}, {403f, 587f}},
        },
        {
            // shape 73 (shapebigthree73)
            {{261f, 205f}, {361f, 0f}, {0f, 0f}, {0f, 205f}, {261f, 205f}},
            {{245f, 443f}, {269f, 424f}, {292f, 406f}, {332f, 374f}, {376f, 329f}, {370f, 250f}, {333f, 221f}, {286f, 221f}, {116f, 221f}, {116f, 440f}, {245f, 443f}},
            {{481f, 592f}, {592f, 592f}, {592f, 339f}, {395f, 332f}, {339f, 377f}, {299f, 414f}, {264f, 457f}, {263f, 495f}, {263f, 600f}, {481f, 592f}},
        },
        {
            // shape 74 (shapebigthree74)
            {{434f, 288f}, {434f, 28f}, {154f, 28f}, {154f, 287f}, {434f, 288f}},
            {{280f, 563f}, {280f, 313f}, {5f, 313f}, {5f, 563f}, {280f, 563f}},
            {{591f, 568f}, {591f, 308f}, {313f, 308f}, {313f, 568f}, {591f, 568f}},
        },
    };

    /**
     * Returns the polygon parts for a shape resource ID, or null if not available.
     * The array index is the shape number minus one.
     */
    public static float[][][] polygonsFor(int shapeResId) {
        // The switch compares the argument with R.drawable fields, which Java allows only while
        // those fields are compile-time constants. The table slot is the two-digit suffix minus
        // one, so shapebigthree10 lands on polygons[9] and shapebigthree74 on polygons[73], the
        // last of the 74 rows. Inserting, removing or reordering rows in polygons shifts every
        // later mapping, so the table and these cases have to change together.
        switch (shapeResId) {
            // Shape 1: polygon 0 is a 200×265 top-left piece, polygon 1 the 400×600 right block
            // and polygon 2 the 200×335 piece under the first, the left column being cut at y =
            // 265; each rectangle lists five vertices, the fifth repeating the first.
            case R.drawable.shapebigthree01: return polygons[0];
            // Shape 2 flips that layout: polygon 0 is the 400×600 left block, and the 200-wide
            // right column is cut at y = 355 into a 200×355 top piece and a 200×245 bottom piece.
            case R.drawable.shapebigthree02: return polygons[1];
            // Shape 3 keeps the layout of shape 1 but cuts the left column higher, at y = 175,
            // giving left pieces of 200×175 and 200×425.
            case R.drawable.shapebigthree03: return polygons[2];
            // Shape 4 turns the split sideways: a full-width 600×355 top band, then a bottom band
            // cut at x = 400 into 400×245 and 200×245 pieces.
            case R.drawable.shapebigthree04: return polygons[3];
            // Shape 5: two upper regions meet along a line from (234, 0) down to about (300, 360),
            // above a full-width bottom region whose upper edge bends between y = 375 and y = 400.
            case R.drawable.shapebigthree05: return polygons[4];
            // Shape 6 is built from triangles stored as four vertices each, the last repeating the
            // first: the upper-left half cut off by the diagonal from (600, 0) to (0, 600), then
            // the lower-right half split at the inner point (297, 300) into a right triangle and a
            // bottom triangle.
            case R.drawable.shapebigthree06: return polygons[5];
            // Shape 7: three vertical bands whose dividers bow outward at mid-height, from x = 199
            // out to 233 on the left and from x = 399 or 401 out to 436 on the right.
            case R.drawable.shapebigthree07: return polygons[6];
            case R.drawable.shapebigthree08: return polygons[7];
            // Shape 9: three vertical bands with slanted dividers, one from (202, 0) to (148, 600)
            // and one from (371, 0) to (431, 600), so the middle band widens from 169 units at the
            // top to 283 at the bottom.
            case R.drawable.shapebigthree09: return polygons[8];
            // Shape 10: a left band about 280 wide and a right area cut near y = 292 into upper
            // and lower parts; touching edges such as x = 284 against x = 285 differ by a unit, so
            // neighbouring regions do not share exact coordinates.
            case R.drawable.shapebigthree10: return polygons[9];
            // Shape 11: three full-width bands whose borders sag toward the centre, from about y =
            // 200 at the sides to y = 235 and from about y = 400 to y = 435 near x = 300.
            case R.drawable.shapebigthree11: return polygons[10];
            case R.drawable.shapebigthree12: return polygons[11];
            // Shape 13: three bands with slanted dividers from (0, 147) to (600, 204) and from (0,
            // 431) to (600, 374), so the middle band is 284 tall at the left edge and 170 at the
            // right.
            case R.drawable.shapebigthree13: return polygons[12];
            // Shape 14 repeats the triangle layout of shape 6, with the inner point at (302, 300)
            // in one polygon and (301, 301) in the other instead of (297, 300).
            case R.drawable.shapebigthree14: return polygons[13];
            case R.drawable.shapebigthree15: return polygons[14];
            // Shape 16: polygon 1 is a central outline spanning roughly x 156 to 465 and y 134 to
            // 450; polygons 0 and 2 fill the frame left and right of x = 309 and each repeats half
            // of that outline vertex for vertex, so moving a point on the outline means moving it
            // in every polygon that lists it, or gaps and overlaps appear.
            case R.drawable.shapebigthree16: return polygons[15];
            case R.drawable.shapebigthree17: return polygons[16];
            // Shape 18: its three polygons reach only about x 7 to 590 and y 7 to 594 and do not
            // meet along common edges, leaving uncovered strips between and around them.
            case R.drawable.shapebigthree18: return polygons[17];
            case R.drawable.shapebigthree19: return polygons[18];
            case R.drawable.shapebigthree20: return polygons[19];
            case R.drawable.shapebigthree21: return polygons[20];
            case R.drawable.shapebigthree22: return polygons[21];
            case R.drawable.shapebigthree23: return polygons[22];
            case R.drawable.shapebigthree24: return polygons[23];
            case R.drawable.shapebigthree25: return polygons[24];
            case R.drawable.shapebigthree26: return polygons[25];
            // Shape 27: two stacked 300×300 squares on the left and a 300×600 right half; the
            // first polygon lists its corners starting from the shared corner (300, 300) rather
            // than from (0, 0).
            case R.drawable.shapebigthree27: return polygons[26];
            // Shape 28: three staggered columns, x 0 to 203 covering y 10 to 436, x 203 to 395
            // covering about y 77 to 503, and x 396 to 600 covering y 162 to 600.
            case R.drawable.shapebigthree28: return polygons[27];
            // Shape 29: three staggered rows, x 151 to 600 over y 0 to 202, about x 6 to 570 over
            // y 197 to 399, and x 0 to 435 over y 395 to 600.
            case R.drawable.shapebigthree29: return polygons[28];
            case R.drawable.shapebigthree30: return polygons[29];
            // Shapes 31, 33 and 34 hold identical coordinates, three 200-wide full-height columns,
            // but each is its own array, so editing one leaves the other two unchanged.
            case R.drawable.shapebigthree31: return polygons[30];
            // Shape 32: three full-width rows split at y = 177 and y = 355, with heights 177, 178
            // and 245.
            case R.drawable.shapebigthree32: return polygons[31];
            case R.drawable.shapebigthree33: return polygons[32];
            case R.drawable.shapebigthree34: return polygons[33];
            // Shape 35 follows shape 1 with a wider left column: 300 wide, cut at y = 265, beside
            // a 300×600 right half.
            case R.drawable.shapebigthree35: return polygons[34];
            case R.drawable.shapebigthree36: return polygons[35];
            // Shape 37: a 600×265 top band over a bottom band halved at x = 300 into two 300×335
            // pieces.
            case R.drawable.shapebigthree37: return polygons[36];
            // Shape 38 inverts shape 37: two 300×265 pieces on top and a full-width 600×335 band
            // below.
            case R.drawable.shapebigthree38: return polygons[37];
            case R.drawable.shapebigthree39: return polygons[38];
            case R.drawable.shapebigthree40: return polygons[39];
            case R.drawable.shapebigthree41: return polygons[40];
            // Shapes 42 and 43 carry the same coordinates in separate arrays: top-left and
            // top-right regions meeting along (275, 0) to (304, 352), above a bottom region whose
            // top edge runs from (0, 441) through (310, 355) to (600, 384).
            case R.drawable.shapebigthree42: return polygons[41];
            case R.drawable.shapebigthree43: return polygons[42];
            // Shape 44: a four-sided centre outline with corners near (311, 134), (158, 277),
            // (310, 443) and (457, 300) sits between left and right pieces divided near x = 310.
            case R.drawable.shapebigthree44: return polygons[43];
            case R.drawable.shapebigthree45: return polygons[44];
            // Shape 46: a jagged centre outline listed as 32 vertex pairs, whose two halves
            // reappear unchanged inside the left and right pieces.
            case R.drawable.shapebigthree46: return polygons[45];
            case R.drawable.shapebigthree47: return polygons[46];
            case R.drawable.shapebigthree48: return polygons[47];
            // Shape 49: a large top region whose lower edge dips to a point at (292, 423), with a
            // left region and a right region below it.
            case R.drawable.shapebigthree49: return polygons[48];
            case R.drawable.shapebigthree50: return polygons[49];
            // Shape 51: three inset columns with margins; the left one spans x 5 to 218 and begins
            // between y = 52 and y = 64, while the right one begins lower, between y = 77 and y =
            // 84.
            case R.drawable.shapebigthree51: return polygons[50];
            // Shape 52: two boxes side by side ending near y = 266 and one wide box starting near
            // y = 305, which leaves a gap of about 40 units between the rows.
            case R.drawable.shapebigthree52: return polygons[51];
            case R.drawable.shapebigthree53: return polygons[52];
            case R.drawable.shapebigthree54: return polygons[53];
            case R.drawable.shapebigthree55: return polygons[54];
            case R.drawable.shapebigthree56: return polygons[55];
            case R.drawable.shapebigthree57: return polygons[56];
            // Shape 58: three stacked inset rows, each nearly full width, at about y 13 to 221,
            // 224 to 419 and 417 to 586.
            case R.drawable.shapebigthree58: return polygons[57];
            case R.drawable.shapebigthree59: return polygons[58];
            case R.drawable.shapebigthree60: return polygons[59];
            // Shape 61: staggered columns like shape 28, x 0 to 204 over y 170 to 600, x 203 to
            // 397 over y 0 to about 444, and x 399 to 600 over y 164 to 600.
            case R.drawable.shapebigthree61: return polygons[60];
            case R.drawable.shapebigthree62: return polygons[61];
            case R.drawable.shapebigthree63: return polygons[62];
            case R.drawable.shapebigthree64: return polygons[63];
            case R.drawable.shapebigthree65: return polygons[64];
            // Shape 66: a 600×243 top band, a right piece from x = 324 starting at y = 244, and a
            // lower-left piece from x 0 to 327 starting at y = 385, so the left area between y =
            // 243 and y = 385 belongs to none of them.
            case R.drawable.shapebigthree66: return polygons[65];
            case R.drawable.shapebigthree67: return polygons[66];
            case R.drawable.shapebigthree68: return polygons[67];
            case R.drawable.shapebigthree69: return polygons[68];
            case R.drawable.shapebigthree70: return polygons[69];
            case R.drawable.shapebigthree71: return polygons[70];
            case R.drawable.shapebigthree72: return polygons[71];
            case R.drawable.shapebigthree73: return polygons[72];
            // Shape 74: three inset rectangles, x 154 to 434 over y 28 to 288 at the top, then x 5
            // to 280 over y 313 to 563 and x 313 to 591 over y 308 to 568 below.
            case R.drawable.shapebigthree74: return polygons[73];
            // Any ID outside the 74 listed, including 0 or the ID of any other drawable, falls
            // through to null rather than an exception, so a caller has to check the result before
            // indexing into it.
            default:                         return null;
        }
    }
}
