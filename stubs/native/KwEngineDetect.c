/*
 * A stand-in for the speed-trap engine's native detector libKwEngineDetect.so (not published), behind
 * com.tortafen.sdk.speedtrap.KwEngineApi's native init/detect. It reads the Camera.dat stand-in
 * (text, one camera a line: lat,lon,angle,type,speed; '#' starts a comment) and reports the nearest
 * camera ahead that faces the direction of travel.
 * Build for the host JVM:
 *   gcc -shared -fPIC -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
 *       -o target/native/libKwEngineDetect.so stubs/native/KwEngineDetect.c -lm
 */
#include <jni.h>
#include <math.h>
#include <stdio.h>
#include <stdlib.h>

#define MAX_CAMERAS 4096
#define RANGE_METRES 500.0
#define HEADING_TOLERANCE 45.0
#define EARTH_RADIUS 6371000.0

typedef struct {
    double lat, lon;
    int angle, type, speed;
} Camera;

static Camera cameras[MAX_CAMERAS];
static int cameraCount = 0;

static double toRadians(double degrees) { return degrees * M_PI / 180.0; }

static double angleBetween(double a, double b) {
    double d = fmod(fabs(a - b), 360.0);
    return d > 180.0 ? 360.0 - d : d;
}

static double distanceMetres(double lat1, double lon1, double lat2, double lon2) {
    double dLat = toRadians(lat2 - lat1), dLon = toRadians(lon2 - lon1);
    double a = sin(dLat / 2) * sin(dLat / 2)
            + cos(toRadians(lat1)) * cos(toRadians(lat2)) * sin(dLon / 2) * sin(dLon / 2);
    return 2 * EARTH_RADIUS * atan2(sqrt(a), sqrt(1 - a));
}

static double bearingTo(double lat1, double lon1, double lat2, double lon2) {
    double y = sin(toRadians(lon2 - lon1)) * cos(toRadians(lat2));
    double x = cos(toRadians(lat1)) * sin(toRadians(lat2))
            - sin(toRadians(lat1)) * cos(toRadians(lat2)) * cos(toRadians(lon2 - lon1));
    return fmod(atan2(y, x) * 180.0 / M_PI + 360.0, 360.0);
}

JNIEXPORT jboolean JNICALL
Java_com_tortafen_sdk_speedtrap_KwEngineApi_init(JNIEnv *env, jclass clazz, jstring path) {
    if (path == NULL) return JNI_FALSE;
    const char *file = (*env)->GetStringUTFChars(env, path, NULL);
    FILE *in = fopen(file, "r");
    (*env)->ReleaseStringUTFChars(env, path, file);
    if (in == NULL) return JNI_FALSE;

    char line[256];
    cameraCount = 0;
    while (cameraCount < MAX_CAMERAS && fgets(line, sizeof line, in) != NULL) {
        Camera c;
        if (line[0] == '#') continue;
        if (sscanf(line, "%lf,%lf,%d,%d,%d", &c.lat, &c.lon, &c.angle, &c.type, &c.speed) == 5) {
            cameras[cameraCount++] = c;
        }
    }
    fclose(in);
    return cameraCount > 0 ? JNI_TRUE : JNI_FALSE;
}

/* zoom widens the search range by the fix's accuracy in metres; speed (m/s) below zero means no fix. */
JNIEXPORT jboolean JNICALL
Java_com_tortafen_sdk_speedtrap_KwEngineApi_detect(JNIEnv *env, jclass clazz, jdouble lat, jdouble lon,
        jdouble zoom, jdouble bearing, jdouble speed, jobject result) {
    if (result == NULL || speed < 0) return JNI_FALSE;
    int best = -1;
    double bestDistance = RANGE_METRES + (zoom > 0 ? zoom : 0);
    for (int i = 0; i < cameraCount; i++) {
        double d = distanceMetres(lat, lon, cameras[i].lat, cameras[i].lon);
        if (d > bestDistance) continue;
        if (angleBetween(bearing, cameras[i].angle) > HEADING_TOLERANCE) continue;
        if (d >= 1.0 && angleBetween(bearing, bearingTo(lat, lon, cameras[i].lat, cameras[i].lon)) > HEADING_TOLERANCE) continue;
        best = i;
        bestDistance = d;
    }
    if (best < 0) return JNI_FALSE;

    jclass type = (*env)->GetObjectClass(env, result);
    (*env)->SetDoubleField(env, result, (*env)->GetFieldID(env, type, "lat", "D"), cameras[best].lat);
    (*env)->SetDoubleField(env, result, (*env)->GetFieldID(env, type, "lon", "D"), cameras[best].lon);
    (*env)->SetIntField(env, result, (*env)->GetFieldID(env, type, "angle", "I"), cameras[best].angle);
    (*env)->SetIntField(env, result, (*env)->GetFieldID(env, type, "type", "I"), cameras[best].type);
    (*env)->SetLongField(env, result, (*env)->GetFieldID(env, type, "distance", "J"), (jlong) bestDistance);
    (*env)->SetIntField(env, result, (*env)->GetFieldID(env, type, "speed", "I"), cameras[best].speed);
    return JNI_TRUE;
}
