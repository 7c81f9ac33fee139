package unnamed;

/** Stand-in for Material's Typography as the screens read it. */
public final class Theme {
    public final TextStyle textColor = new TextStyle(20.0f);
    public final TextStyle label = new TextStyle(14.0f);
    public final TextStyle caption = new TextStyle(12.0f);
    public final TextStyle bodyMedium = new TextStyle(14.0f);
    public final TextStyle titleSmall = new TextStyle(14.0f);
}
