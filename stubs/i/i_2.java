package i;

/** Adapter: androidx.appcompat.app.AppCompatActivity under its R8 name (MainActivity's base). */
public class i_2 extends androidx.appcompat.app.AppCompatActivity {
}
