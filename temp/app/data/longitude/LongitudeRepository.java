package app.data.longitude;

/** Placeholder for issue 8's repository (payfee9 branch only). */
public final class LongitudeRepository {
}
