#!/usr/bin/env bash
# Build step run by Maven (generate-sources): the support library comes as .aar files, which
# Maven downloads but does not put on a classpath. This unpacks each aar's classes.jar into
# target/classes, makes R and the resource table with one aapt call (the app's res first, then
# each aar's res), and writes the properties Robolectric reads to find the app.
set -euo pipefail
base=$(cd "$(dirname "$0")" && pwd)
aars="$base/target/aars"
gen="$base/target/generated-sources/r"
mkdir -p "$base/target/classes" "$base/target/test-classes/com/android/tools" "$gen" "$base/src/main/assets"

res_args=()
packages=()
for aar in "$aars"/*.aar; do
    dir="${aar%.aar}"
    rm -rf "$dir" && mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
    [ -f "$dir/classes.jar" ] && (cd "$base/target/classes" && jar xf "$dir/classes.jar")
    for lib in "$dir"/libs/*.jar; do
        [ -f "$lib" ] && (cd "$base/target/classes" && jar xf "$lib")
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
rm -rf "$base/target/classes/META-INF"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m -J "$gen" -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
    "${res_args[@]}" -A "$base/src/main/assets" --auto-add-overlay --extra-packages "$extra" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$base/target/resources.ap_"

cat > "$base/target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$base/target/resources.ap_
android_custom_package=com.fennofen.cartoonavtar
PROPS
