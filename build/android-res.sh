#!/usr/bin/env bash
# Android resources for the Maven build (run from pom.xml in generate-sources):
# - the AARs (copied by Maven to target/aars/<artifactId>.aar), each unpacked beside it, put their classes.jar on the class path by being
#   unzipped into target/classes (monitor, a test library, into target/test-classes);
# - Debian's aapt links src/main/res with every AAR's res/ against Debian's framework-res.apk and
#   writes R (com.ixlerex.owner and each library package) and target/resources.ap_, the package
#   that Robolectric reads (src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
aars=$target/aars
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt is missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f $framework ] || { echo "$framework is missing: apt-get install -y android-framework-res" >&2; exit 1; }

# Every build compiles all classes anew: R's ids are constants inlined into the classes that use
# them, and they move when resources change.
rm -rf $target/classes $target/test-classes $target/kotlin-classes
mkdir -p $target/classes $target/test-classes $target/generated-sources/r

for aar in $aars/*.aar; do
  dir=${aar%.aar}
  if [ ! -f "$dir/AndroidManifest.xml" ] || [ "$aar" -nt "$dir/AndroidManifest.xml" ]; then
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  fi
done

res_args=(-S src/main/res)
packages=()
for dir in $aars/*/; do
  name=$(basename "$dir")
  out=$target/classes
  case $name in monitor|espresso-idling-resource) out=$target/test-classes ;; esac
  for jar in "$dir"classes.jar "$dir"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $out
  done
  if [ -d "$dir"res ] && [ -n "$(ls -A "$dir"res)" ]; then
    # This aapt rejects <id name="x"/> in values; the same resource written as an item links.
    find "$dir"res -name '*.xml' -path '*values*' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "${dir}res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir"AndroidManifest.xml | head -n1)")
  fi
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" -I $framework \
  -J $target/generated-sources/r -F $target/resources.ap_ --extra-packages "$extra"
# R is compiled here, once, rather than handed to kotlinc and javac as 2 MB sources per package.
javac -nowarn -encoding UTF-8 -d $target/classes $(find $target/generated-sources/r -name R.java)
