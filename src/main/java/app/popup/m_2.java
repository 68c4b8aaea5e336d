package app.popup;

/**
 * BaseActivity under the name the splash and web screens use.
 */
public class m_2 extends BaseActivity {
}
